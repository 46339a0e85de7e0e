package dream.villa.draw.sand.activity;

import android.content.DialogInterface;

/**
 * OK action of the text-entry dialog.
 */
class AddtextTextDialogListener implements DialogInterface.OnClickListener {
    final AddtextActivity activity;

    AddtextTextDialogListener(AddtextActivity addtextActivity) {
        this.activity = addtextActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String text = this.activity.inputEditText.getText().toString();
        // Empty input reopens the dialog and sets an error on its new field, leaving the preview
        // and sampleText unchanged. Whitespace-only text is accepted.
        if (text.equals("")) {
            this.activity.showAddTextDialog();
            this.activity.inputEditText.setError("* Text Required");
            return;
        }
        this.activity.previewText.setText(text);
        this.activity.sampleText = text;
    }
}
