/*
 * Sets the owner's tester's first and second progress bars to two values captured when the task
 * was built. The bars therefore show the values from construction time, not from when the task
 * runs.
 */
package pl.meldetro.securevoice.ui.prefs;

class ProgressUpdateTask implements Runnable {
    final AudioTestDialog owner;
    private final int firstProgress;
    private final int secondProgress;

    ProgressUpdateTask(AudioTestDialog owner, int firstProgress, int secondProgress) {
        this.owner = owner;
        this.firstProgress = firstProgress;
        this.secondProgress = secondProgress;
    }

    @Override
    public void run() {
        owner.tester.firstProgressBar.setProgress(firstProgress);
        owner.tester.secondProgressBar.setProgress(secondProgress);
    }
}
