/*
 * Shows a download confirmation as a dialog that holds a WebView. The constructor inflates the
 * layout and creates the WebView, and show() loads the url after the dialog appears. The inner
 * WebViewClient and the loadFailed flag decide whether the page content or a reload button is
 * shown. The close button, cancel() and the confirm button report to the DownloadConfirmCallBack
 * and then end the dialog. The dialog is sized in onStart from the orientation recorded at
 * construction.
 */
package com.valmelor.android.ad_api.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.valmelor.android.ad_api.StringResolver;
import com.valmelor.android.ad_api.R;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;

public class DownloadConfirmDialog extends Dialog implements View.OnClickListener {

    private static final String dialogKeyA = StringResolver.decode(new byte[]{}, new byte[]{});
    private static final String dialogKeyB = StringResolver.decode(new byte[]{}, new byte[]{});
    /**
     * Button text used only when the url is empty.
     */
    private static final String reloadLabel = StringResolver.decode(new byte[]{}, new byte[]{});

    private Context context;
    private DownloadConfirmCallBack callback;
    private String url;
    private ImageView closeButton;
    private Button confirmButton;
    private Button reloadButton;
    private WebView webView;
    private ViewGroup contentLayout;
    private ProgressBar progressBar;
    /**
     * Read once in the constructor. A rotation after construction does not change the background
     * or the window size.
     */
    private int orientation;
    /**
     * Cleared before each load and set by a main-frame error. onPageFinished checks it so that a
     * failed load never reveals the content.
     */
    private boolean loadFailed = false;

    public DownloadConfirmDialog(Context context, String url, DownloadConfirmCallBack callback) {
        super(context, R.style.DownloadConfirmDialogFullScreen);
        this.context = context;
        this.callback = callback;
        this.url = url;
        orientation = context.getResources().getConfiguration().orientation;
        // Must run before initViews calls setContentView, because Android rejects window features
        // that are requested after content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
        initViews();
    }

    private void initWebView() {
        // The WebView is built in code and added to this holder instead of being inflated, so it
        // uses the dialog's context.
        FrameLayout webviewLayout = findViewById(R.id.download_confirm_holder);
        webView = new WebView(context);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        ConfirmWebViewClient webViewClient = new ConfirmWebViewClient();
        webView.setWebViewClient(webViewClient);
        webviewLayout.addView(webView);
    }

    private void initViews() {
        setContentView(R.layout.download_confirm_dialog);
        View rootView = findViewById(R.id.download_confirm_root);
        // Only portrait and landscape set a background. Any other orientation value keeps the
        // layout's own background.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            rootView.setBackgroundResource(R.drawable.download_confirm_background_portrait);
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            rootView.setBackgroundResource(R.drawable.download_confirm_background_landscape);
        }
        closeButton = findViewById(R.id.download_confirm_close);
        closeButton.setOnClickListener(this);
        reloadButton = findViewById(R.id.download_confirm_reload_button);
        reloadButton.setOnClickListener(this);
        confirmButton = findViewById(R.id.download_confirm_confirm);
        confirmButton.setOnClickListener(this);
        progressBar = findViewById(R.id.download_confirm_progress_bar);
        contentLayout = findViewById(R.id.download_confirm_content);
        initWebView();
    }

    private void loadUrl(String url) {
        // An empty or null url shows a reload button that is disabled, so the user has nothing to
        // retry and can only close the dialog.
        if (TextUtils.isEmpty(url)) {
            progressBar.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
            reloadButton.setVisibility(View.VISIBLE);
            reloadButton.setText(reloadLabel);
            reloadButton.setEnabled(false);
            return;
        }

        loadFailed = false;
        webView.loadUrl(url);
    }

    /**
     * Reached through a back press or a touch outside the dialog. The close and confirm buttons
     * call dismiss, which does not route through cancel, so onCancel fires once for each way out.
     */
    @Override
    public void cancel() {
        super.cancel();
        if (callback != null) {
            callback.onCancel();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == closeButton) {
            if (callback != null) {
                callback.onCancel();
            }
            dismiss();
        } else if (view == confirmButton) {
            if (callback != null) {
                callback.onConfirm();
            }
            dismiss();
        } else if (view == reloadButton) {
            // Retries the same url that was given to the constructor.
            loadUrl(url);
        }
    }

    @Override
    protected void onStart() {
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // In portrait the dialog is a sheet along the bottom at 60% of the screen height. For
        // example, a height of 2000 px gives 1200 px. In landscape it is a side panel at the
        // right, half the screen width, so a width of 2400 px gives 1200 px.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = (int) (screenHeight * 0.6);
            layoutParams.gravity = Gravity.BOTTOM;
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutParams.width = (int) (screenWidth * 0.5);
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.RIGHT;
        }
        // Dims the activity behind the dialog to half strength.
        layoutParams.dimAmount = 0.5f;
        window.setAttributes(layoutParams);
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                try {
                    // Clears the window animations once the dialog is shown. Any failure is
                    // ignored so that showing the dialog does not throw.
                    getWindow().setWindowAnimations(0);
                } catch (Throwable ignored) {
                }
            }
        });
    }

    @Override
    public void show() {
        // The page loads only after the dialog is visible. Exceptions from loading are swallowed,
        // so show() itself does not fail because of the WebView.
        super.show();
        try {
            loadUrl(url);
        } catch (Exception ignored) {
        }
    }

    class ConfirmWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            // When the main frame has failed, the reload button stays visible here instead of
            // being replaced by the content.
            if (!loadFailed) {
                progressBar.setVisibility(View.GONE);
                reloadButton.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(webView, request, error);
            // A failed image or script leaves the page itself standing.
            if (!request.isForMainFrame()) {
                return;
            }

            // The flag is set before the views change, so a later onPageFinished for this load
            // sees it and keeps the content hidden.
            loadFailed = true;
            progressBar.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
            reloadButton.setVisibility(View.VISIBLE);
            reloadButton.setText(StringResolver.decode(new byte[]{}, new byte[]{}));
            // Unlike the empty-url case, the button stays enabled so that onClick can retry
            // loadUrl.
            reloadButton.setEnabled(true);
        }
    }
}
