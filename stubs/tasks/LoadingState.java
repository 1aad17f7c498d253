// Stand-in for the maker's loading flag.
package tasks;

public class LoadingState {
    public volatile boolean busy;
}
