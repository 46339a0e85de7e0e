/*
 * Clears the whole drawing when the discard dialog's button is clicked, then cancels the dialog;
 * the clearing happens first.
 */
package dream.villa.draw.sand.activity;

import android.content.DialogInterface;

class SandDiscardDialogListener implements DialogInterface.OnClickListener {
    final SandActivity activity;

    SandDiscardDialogListener(SandActivity sandActivity) {
        this.activity = sandActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        this.activity.drawingView.clearDrawing();
        dialog.cancel();
    }
}
