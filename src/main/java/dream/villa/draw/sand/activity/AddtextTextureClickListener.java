/*
 * Fills the preview text with a tiled bitmap pattern chosen by a fixed index, and marks on the
 * activity that pattern mode, not shader mode, is active.
 */
package dream.villa.draw.sand.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;

import dream.villa.draw.sand.util.BitmapUtils;

class AddtextTextureClickListener implements View.OnClickListener {
    final int textureIndex;
    final AddtextActivity activity;

    AddtextTextureClickListener(AddtextActivity addtextActivity, int textureIndex) {
        this.activity = addtextActivity;
        this.textureIndex = textureIndex;
    }

    @Override
    public void onClick(View v) {
        // The current preview text goes to setPreviewText first, and then the preview is reset to
        // sampleText before the pattern paint is applied.
        this.activity.setPreviewText(this.activity.previewText.getText().toString());
        this.activity.previewText.setText(this.activity.sampleText);
        Bitmap bitmap = BitmapFactory.decodeResource(this.activity.getResources(), BitmapUtils.entries.get(this.textureIndex).getValue());
        // REPEAT on both axes tiles the bitmap across the glyphs, so a small texture still covers
        // large text.
        Shader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        this.activity.previewText.getPaint().setShader(shader);
        this.activity.patternPos = this.textureIndex;
        // patternEnabled and shaderEnabled are always set opposite here, marking the pattern as
        // the fill in use.
        this.activity.patternEnabled = true;
        this.activity.shaderEnabled = false;
    }
}
