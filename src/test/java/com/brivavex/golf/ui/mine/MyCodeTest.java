/*
 * Opens the user's QR code screen from the mine tab and reads the code back from the image view's
 * bitmap with ZXing. It then asks the server to parse the code_key query parameter of the decoded
 * URL, and the answer must name this user. Native graphics mode gives the bitmap real pixels for
 * the decoder to read.
 */
package com.brivavex.golf.ui.mine;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivavex.golf.AppTestBase;
import com.brivavex.golf.R;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.home.Support;
import com.brivavex.golf.ui.mine.orders.MineSupport;
import com.brivavex.golf.utils.UserDataManager;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** Job 38: the user's own QR code, which finds the user again when scanned. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyCodeTest extends AppTestBase {

    @Test
    public void myCodeShowsAQrCodeThatFindsMe() throws Exception {
        MainActivity main = loginAsNewUser();
        MyCodeActivity code = MineSupport.open(main, R.id.ll_qrcode, MyCodeActivity.class);
        ImageView qr = code.findViewById(R.id.iv_qrcode);
        String[] url = new String[1];
        // the image holds a placeholder until the code is drawn
        waitUntil("the QR code", () -> (url[0] = decode(qr)) != null);
        assertEquals(UserDataManager.getInstance().getName(), ((TextView) code.findViewById(R.id.name)).getText().toString());
        // Only the code_key parameter of the decoded URL is sent to the server.
        JsonObject scanned = Support.call(UserDataManager.getInstance().getToken(), "GET", "api/v1/front/parsingCode",
                "code_key", Uri.parse(url[0]).getQueryParameter("code_key")).getAsJsonObject("data");
        assertEquals(101, scanned.get("type").getAsInt());
        assertEquals(UserDataManager.getInstance().getUserId(), scanned.getAsJsonObject("info").get("id").getAsInt());
    }

    /** The text of the QR code that the view shows, or null while it shows none. */
    private static String decode(ImageView qr) {
        // Anything other than a bitmap, such as the placeholder, yields null, so waitUntil keeps
        // polling.
        if (!(qr.getDrawable() instanceof BitmapDrawable)) {
            return null;
        }
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // The pixels are ARGB in row order with a stride equal to the width, which is the layout
        // RGBLuminanceSource takes.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        } catch (com.google.zxing.ReaderException e) {
            // A bitmap with no readable code also counts as not drawn yet, instead of failing the
            // test.
            return null;
        }
    }
}
