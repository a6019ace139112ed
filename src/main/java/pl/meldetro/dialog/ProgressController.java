package pl.meldetro.dialog;

/**
 * The controller for the progress element of the dialog.
 * This class is created after calling
 * {@link CustomDialogBuilder#createProgressController()}
 * to display progress of a non-UI operation.
 */
public class ProgressController {
    /**
     * This is a plain forwarder into the builder's views. Views must be changed on the UI thread,
     * so background work has to post these calls.
     */
    final CustomDialogBuilder builder;

    public ProgressController(CustomDialogBuilder builder) {
        this.builder = builder;
    }

    public void setProgress(int progress) {
        builder.setProgress(progress);
    }

    public void setSubtitle(String subtitle) {
        builder.setSubtitle(subtitle);
    }

    public void setProgressMode(ProgressMode progress) {
        builder.setProgressMode(progress);
    }
}
