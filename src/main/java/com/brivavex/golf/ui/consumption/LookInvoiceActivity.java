/*
 * Shows an invoice either as swipeable images or as a downloaded PDF, chosen by the integer intent
 * extra "type", and lets the user save that content to the device. For type 0 the "imageUrls"
 * extra fills urls, PhotoViewAdapter pages through it endlessly, and the title bar shows the
 * current image number out of the list size. For any other type, storage permissions are requested
 * through PdfDownloadPermissionCallback, which calls handlePermissionResult; on a full grant that
 * downloads the PDF with OkHttp into the cache directory and loads it into pdfView. The confirm
 * button then saves the images to the album or copies the cached PDF into the public Downloads
 * folder, and downloadStatus blocks repeat saves after one succeeds.
 */
package com.brivavex.golf.ui.consumption;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.request.transition.Transition;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.chrisbanes.photoview.PhotoView;
import com.hjq.bar.TitleBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.permissions.XXPermissions;
import com.brivavex.golf.R;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.base.BasePresenter;
import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.utils.PermissionInterceptor;
import com.brivavex.golf.utils.ToastUtils;
import com.lxj.xpopup.widget.HackyViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Callback;

/**
 * @describe 查看发票
 */
public class LookInvoiceActivity extends BaseMvpActivity<BasePresenter>
        implements BaseView {

    /**
     * title_bar takes its id from com.golfera.golf.R while the other fields use
     * com.brivavex.golf.R; the binding class must look each one up in the same R.
     */
    @BindView(com.golfera.golf.R.id.title_bar)
    TitleBar title_bar;

    @BindView(R.id.pager)
    HackyViewPager pager;

    @BindView(R.id.pdfView)
    PDFView pdfView;

    @BindView(R.id.confirm_tv)
    TextView confirm_tv;

    /**
     * Raw pager position last selected, not wrapped to the list; it starts at 0 and only
     * onPageSelected changes it.
     */
    protected int position;

    /**
     * Filled once in initView for type 0 and used both to build pages and to save images.
     */
    protected List<String> urls = new ArrayList<>();

    /**
     * Null until the PDF has been fully written and handed to the UI thread; the confirm handler
     * checks that it exists before copying.
     */
    private File downloadedPdfFile;
    /**
     * Stays true until a save succeeds; after that the confirm button only repeats the "completed"
     * toast.
     */
    private boolean downloadStatus = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_invoice;
    }

    /**
     * Works asynchronously: OkHttp runs the callbacks on a background thread, which is why every
     * toast and view change below goes through runOnUiThread.
     */
    private void downloadPDF(String pdfUrl) {
        // 创建 OkHttpClient 实例
        OkHttpClient client = new OkHttpClient();

        // 创建 Request 对象
        Request.Builder requestBuilder = new Request.Builder();
        // OkHttp's url(String) throws IllegalArgumentException for a string that is not an http or
        // https URL.
        requestBuilder.url(pdfUrl);
        Request request = requestBuilder.build();

        // 发送异步请求
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull okhttp3.Call call, @NonNull IOException e) {
                LogUtils.e("LookInvoiceActivity.downloadPDF: " + e);
                runOnUiThread(() -> ToastUtils.showShort(getString(R.string.download_failed)));
            }

            @Override
            public void onResponse(@NonNull okhttp3.Call call, @NonNull Response response) throws IOException {
                // Only a successful status with a non-null body is written; any other response
                // writes nothing and shows nothing.
                if (response.isSuccessful()) {
                    // 请求成功，获取响应体
                    if (response.body() != null) {
                        InputStream is = response.body().byteStream(); // 获取响应体的输入流

                        // 在后台线程中处理文件保存
                        File outputFile = new File(getCacheDir(), "sample.pdf"); // 保存为 "sample.pdf"
                        // The fixed name means each download overwrites the previous sample.pdf in
                        // the cache; try-with-resources closes the output stream even when a read
                        // or write throws.
                        try (FileOutputStream fos = new FileOutputStream(outputFile)) {
                            // Copies in 2048-byte chunks and writes only len bytes, since the last
                            // chunk can be partial; a 5000-byte body goes out as 2048, 2048 and
                            // 904 bytes.
                            byte[] buffer = new byte[2048];
                            int len;
                            while ((len = is.read(buffer)) != -1) {
                                fos.write(buffer, 0, len); // 写入文件
                            }
                            fos.flush();
                        }
                        is.close(); // 关闭输入流

                        // 更新 UI 线程中的 PDFView
                        runOnUiThread(() -> {
                            // Assigned on the UI thread, after the file is complete, so the
                            // confirm handler on the same thread never sees a half-written file.
                            downloadedPdfFile = outputFile;

                            PDFView.Configurator pdfViewBuilder = pdfView.fromFile(outputFile);
                            pdfViewBuilder.defaultPage(0);
                            pdfViewBuilder.swipeHorizontal(true);
                            pdfViewBuilder.onPageChange((page, pageCount) -> {
                                // page is zero-based, so the first of three pages shows "1/3".
                                title_bar.setTitle((page + 1) + "/" + pageCount);
                                LogUtils.i("LookInvoiceActivity.onPageChanged: page->" + page + ",pageCount->" + pageCount);
                            });
                            pdfViewBuilder.enableSwipe(true);
                            pdfViewBuilder.onLoad(page -> LogUtils.i("LookInvoiceActivity.onPageChanged: loadComplete->" + page));
                            pdfViewBuilder.spacing(10);
                            pdfViewBuilder.onPageError((page, t) -> LogUtils.i("LookInvoiceActivity.onPageError: page->" + page + ",t->" + t.toString()));
                            // Rendering starts only here, using all the options set on the
                            // configurator above.
                            pdfViewBuilder.load();
                        });
                    }
                }
            }
        });
    }

    /**
     * Example: position 7 with three URLs gives index 1 and the title "2/3".
     */
    private void showPagerIndicator() {
        int index = getRealPosition();
        title_bar.setTitle((index + 1) + "/" + urls.size());
    }

    /**
     * Wraps the raw position because the adapter reports Integer.MAX_VALUE pages; urls must be
     * non-empty, as modulo by zero throws ArithmeticException.
     */
    protected int getRealPosition() {
        return position % urls.size();
    }


    /**
     * Serves as both the page source and the page-change listener, so selecting a page updates the
     * activity's position and title.
     */
    public class PhotoViewAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

        private final Context context;

        public PhotoViewAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // Near-endless count, so swiping keeps cycling: with three URLs, positions 0, 3 and 6
            // all show the first image.
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page key is the inflated view itself, as returned by instantiateItem.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            int index = position % urls.size();
            // attachToRoot is false because addView below attaches the view; attaching it twice
            // would throw.
            View view = LayoutInflater.from(context).inflate(R.layout.item_look_invoice, container, false);
            PhotoView photoView = view.findViewById(R.id.photo_view);

            // Glide loads asynchronously, showing the default banner while loading and again if
            // the load fails.
            com.bumptech.glide.Glide.with(container.getContext())
                    .load(urls.get(index))
                    .error(R.mipmap.ic_indoor_banner_default)
                    .placeholder(R.mipmap.ic_indoor_banner_default)
                    .into(photoView);
            container.addView(view);
            return view;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Stores the raw position; getRealPosition wraps it when the title is built.
            LookInvoiceActivity.this.position = position;
            showPagerIndicator();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    @Override
    public void initView() {
        // A missing extra defaults to 0, which selects image mode.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            pager.setVisibility(View.VISIBLE);
            pdfView.setVisibility(View.GONE);
            ArrayList<String> list = getIntent().getStringArrayListExtra("imageUrls");
            LogUtils.i("LookInvoiceActivity.initView: " + list);
            // The "imageUrls" extra must be present, since addAll(null) throws
            // NullPointerException.
            urls.addAll(list);
            PhotoViewAdapter adapter = new PhotoViewAdapter(this);
            pager.setAdapter(adapter);
            // position is still 0 here, so the pager opens on the first image.
            pager.setCurrentItem(position);
            // Lets the pager keep up to urls.size() pages on each side of the current one, so
            // loaded images are not torn down while swiping among them.
            pager.setOffscreenPageLimit(urls.size());
            pager.addOnPageChangeListener(adapter);
            // Sets the starting title, e.g. "1/3" for three images.
            showPagerIndicator();
        } else {
            pager.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            // The download does not start here; it runs only after the permission callback reports
            // that all permissions were granted.
            String pdfUrl = getIntent().getStringExtra("pdfUrl");
            // 申请存储权限
            XXPermissions.with(this)
                    .permission("android.permission.READ_EXTERNAL_STORAGE")
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .interceptor(new PermissionInterceptor())
                    .request(new PdfDownloadPermissionCallback(this, pdfUrl));
        }
        // Only the left button acts (it closes the screen); title and right clicks fall back to
        // the interface defaults.
        title_bar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onTitleClick(TitleBar titleBar) {
                OnTitleBarListener.super.onTitleClick(titleBar);
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                OnTitleBarListener.super.onRightClick(titleBar);
            }
        });
        // Taps within 3000 ms of an accepted tap are ignored, so a quick double tap cannot start
        // two saves.
        confirm_tv.setOnClickListener(new ClickUtils.OnDebouncingClickListener(3000L) {
            @Override
            public void onDebouncingClick(View view) {
                // 处理点击事件
                if (downloadStatus) {
                    if (type == 0) {
                        showLoadingDialog(getString(R.string.download_loading));
                        // Collects saved files across independent Glide callbacks; the save counts
                        // as finished when its size reaches urls.size().
                        List<File> list = new ArrayList<>();
                        for (int i = 0; i < urls.size(); i++) {
                            // Each URL is fetched as a separate bitmap request, and their
                            // callbacks can arrive in any order.
                            com.bumptech.glide.Glide.with(LookInvoiceActivity.this)
                                    .asBitmap()
                                    .load(urls.get(i))
                                    .into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            File bitmapFile = com.blankj.utilcode.util.ImageUtils.save2Album(resource, Bitmap.CompressFormat.JPEG);
                                            list.add(bitmapFile);
                                            // With three images, only the third success scans all
                                            // files, closes the dialog, sets downloadStatus to
                                            // false and shows the toast.
                                            if (list.size() == urls.size()) {
                                                for (int i = 0; i < list.size(); i++) {
                                                    // Asks the media scanner to index each file so it
                                                    // shows up in the gallery.
                                                    FileUtils.notifySystemToScan(list.get(i));
                                                }
                                                dissMissDialog();
                                                downloadStatus = false;
                                                ToastUtils.showShort(getString(R.string.download_photo_completed));
                                            }
                                        }

                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {
                                        }

                                        @Override
                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                            // One failure closes the dialog and shows a toast but
                                            // leaves downloadStatus true, so the user can tap
                                            // again.
                                            dissMissDialog();
                                            ToastUtils.showShort(getString(R.string.download_failed));
                                        }
                                    });
                        }
                    } else {
                        // Before the PDF download has finished, a tap does nothing.
                        if (FileUtils.isFileExists(downloadedPdfFile)) {
                            // The millisecond timestamp gives each saved copy its own file name,
                            // so earlier copies are not overwritten.
                            File downloadsDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), System.currentTimeMillis() + ".pdf");
                            if (FileUtils.copy(downloadedPdfFile, downloadsDir)) {
                                FileUtils.notifySystemToScan(downloadsDir);
                                downloadStatus = false;
                                ToastUtils.showShort(getString(R.string.download_completed));
                            } else {
                                ToastUtils.showShort(getString(R.string.download_failed));
                            }
                        }
                    }
                } else {
                    // Reached after a successful save: repeat taps only repeat the completed
                    // message.
                    if (type == 0) {
                        ToastUtils.showShort(getString(R.string.download_photo_completed));
                    } else {
                        ToastUtils.showShort(getString(R.string.download_completed));
                    }
                }
            }
        });
    }

    /**
     * Called from PdfDownloadPermissionCallback.onGranted; when only some permissions were
     * granted, allGranted is false and a hint is shown instead of downloading.
     */
    public void handlePermissionResult(String pdfUrl, List permissions, boolean allGranted) {
        if (allGranted) {
            downloadPDF(pdfUrl);
        } else {
            ToastUtils.showLong(getResources().getString(R.string.common_permission_fail_hint));
        }
    }

    /**
     * Left empty; the image save uses showLoadingDialog and dissMissDialog instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
