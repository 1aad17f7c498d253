// Stand-in for zxing's NotFoundException: one shared instance without a stack trace.
package task;

public final class MoveFileTask extends Exception {
    public static final MoveFileTask INSTANCE = new MoveFileTask();

    private MoveFileTask() {
        super(null, null, false, false);
    }
}
