/*
 * generateQRCode encodes the text into a ZXing bit matrix and paints it into a black-and-white
 * bitmap. It compresses the bitmap to PNG and hands the base64 of the bytes to the callback. Every
 * outcome, empty input included, goes to exactly one of the two callback methods.
 */
package com.brivavex.golf.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Base64;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * Makes QR codes as base64 PNG text (the form DialogUtils.createBitmapFromBase64 reads back). The
 * callback runs on the caller's thread before generateQRCode returns.
 */
public class QRCodeUtils {

    /**
     * Width and height, in pixels, of both the requested matrix and the bitmap.
     */
    private static final int SIZE = 600;
    private static QRCodeUtils instance;

    public interface QRCodeCallback {
        void onQRCodeGenerated(String base64QRCode);

        void onQRCodeGenerationFailed(String errorMessage);
    }

    public static synchronized QRCodeUtils get() {
        if (instance == null) {
            instance = new QRCodeUtils();
        }
        return instance;
    }

    public void generateQRCode(String content, QRCodeCallback callback) {
        if (TextUtils.isEmpty(content)) {
            // callback must not be null; it is called for empty input too.
            callback.onQRCodeGenerationFailed("empty content");
            return;
        }
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            // UTF-8 lets non-ASCII text be encoded, and the margin is one module of blank border
            // around the code.
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major order: module (x, y) goes to index y * width + x, set modules
                    // black and the rest white.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // The bitmap is no longer needed once its PNG bytes are in out.
            bitmap.recycle();
            // NO_WRAP gives a single line of text with no line breaks.
            callback.onQRCodeGenerated(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        } catch (WriterException | IllegalArgumentException e) {
            // Errors from the encoder, such as content too long for a QR code, are reported
            // through the callback instead of being thrown.
            callback.onQRCodeGenerationFailed(e.getMessage());
        }
    }
}
