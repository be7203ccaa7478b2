// Stand-in for XPopup (com.lxj.xpopup): a small replacement holding only the members the app
// calls, written from those calls, not copied from the library.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

/** Full-screen pager of images; tap an image to close, optional "保存" button. */
public class ImageViewerPopupView {
    private final Context context;
    private final List<Object> urls;
    private final OnSrcViewUpdateListener listener;
    private final XPopupImageLoader loader;
    private ImageView srcView;
    private int position;
    private boolean showSave = true;
    private Dialog dialog;

    public ImageViewerPopupView(Context context, ImageView srcView, int currentPosition, List<Object> urls,
            OnSrcViewUpdateListener listener, XPopupImageLoader loader) {
        this.context = context;
        this.srcView = srcView;
        this.position = currentPosition;
        this.urls = urls;
        this.listener = listener;
        this.loader = loader;
    }

    public ImageViewerPopupView isShowSaveButton(boolean show) {
        showSave = show;
        return this;
    }

    public void updateSrcView(ImageView srcView) {
        this.srcView = srcView;
    }

    /**
     * The source view from the constructor or updateSrcView is never read here. The viewer
     * therefore opens as a plain full-screen dialog with no transition from or back to that image,
     * unlike XPopup, which animates between them.
     */
    public ImageViewerPopupView show() {
        ViewPager pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return urls.size(); }
            @Override public boolean isViewFromObject(@NonNull View v, @NonNull Object o) { return v == o; }
            @NonNull @Override public Object instantiateItem(@NonNull ViewGroup container, int pos) {
                ImageView iv = new ImageView(context);
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iv.setOnClickListener(v -> dismiss());
                if (loader != null) loader.loadImage(pos, urls.get(pos), iv);
                container.addView(iv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return iv;
            }
            @Override public void destroyItem(@NonNull ViewGroup container, int pos, @NonNull Object o) {
                container.removeView((View) o);
            }
        });
        pager.setCurrentItem(position, false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int pos) {
                position = pos;
                if (listener != null) listener.onSrcViewUpdate(ImageViewerPopupView.this, pos);
            }
        });
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        if (showSave) {
            Button save = new Button(context);
            save.setText("保存");
            save.setOnClickListener(v -> save());
            root.addView(save, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END));
        }
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(root);
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    /**
     * Copies the loaded file into the app's own pictures folder, or its files folder, whereas
     * XPopup saves the image to the phone's shared album.
     */
    private void save() {
        if (loader == null || position < 0 || position >= urls.size()) return;
        Object url = urls.get(position);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean ok = false;
            try {
                File src = loader.getImageFile(context, url);
                File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                if (dir == null) dir = context.getFilesDir();
                if (src != null && src.isFile() && (dir.isDirectory() || dir.mkdirs())) {
                    String name = src.getName();
                    int dot = name.lastIndexOf('.');
                    File dst = new File(dir, "img_" + System.currentTimeMillis() + (dot >= 0 ? name.substring(dot) : ".jpg"));
                    Files.copy(src.toPath(), dst.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    ok = true;
                }
            } catch (Exception ignored) {
                // reported below as 保存失败
            }
            boolean saved = ok;
            main.post(() -> Toast.makeText(context, saved ? "已保存" : "保存失败", Toast.LENGTH_SHORT).show());
        }).start();
    }
}
