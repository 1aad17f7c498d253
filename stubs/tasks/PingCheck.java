// Stand-in for the file-transfer library's ping task (TaskRunnable kind 10 runs it).
package tasks;

public class PingCheck {
    public final Object target;

    public PingCheck(Object target) {
        this.target = target;
    }
}
