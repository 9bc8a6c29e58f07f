/*
 * Shows a web page in a WebView for the address passed in the "Value" intent extra, always loaded
 * over https. onCreate sets the layout and calls setingan, which finds the views, configures the
 * WebView, loads the address and attaches a progress listener. That listener shows the bar while a
 * page loads and hides it at 100. Links tapped inside the page open in the same WebView through
 * MyBrowser. The back key steps back through the WebView history, and once none is left it reopens
 * MainActivity and closes this screen.
 */
package com.lanrelix.myapplication;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ProgressBar;

public class Main2Activity extends AppCompatActivity  {
      /**
       * These are set only in setingan, and onKeyDown and the listeners read them, so setingan
       * must run before any key or page event.
       */
      WebView wv1;
      ProgressBar prg;
      EditText edt;

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         setContentView(R.layout.activity_main2);
         setingan();

     }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
      switch (keyCode){
          case KeyEvent.KEYCODE_BACK:
              if(wv1.canGoBack()){
                  wv1.goBack();

              }else{
                  Intent in= new Intent(getApplicationContext(), MainActivity.class);
                  startActivity(in);
                  finish();
              }
              // Returning true in both branches consumes the back key, so the default handling,
              // which would also close the activity, does not run.
              return true;
      }
        return super.onKeyDown(keyCode, event);
    }
@RequiresApi(api = Build.VERSION_CODES.O)
public  void setingan() {
    edt = findViewById(R.id.editText);
    prg = findViewById(R.id.prog);
   wv1 = findViewById(R.id.webView);
   wv1.setWebViewClient(new MyBrowser());
   wv1.animate();
   wv1.getSettings().setJavaScriptEnabled(true);
   wv1.getSettings().setDisplayZoomControls(true);
   wv1.getSettings().setLoadWithOverviewMode(true);
   wv1.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
   wv1.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
  wv1.getSettings().getLoadsImagesAutomatically();
  wv1.getSettings().setAllowFileAccessFromFileURLs(false);
  wv1.getSettings().setAllowUniversalAccessFromFileURLs(false);
  wv1.getSettings().setAllowContentAccess(true);
   wv1.getSettings().setUseWideViewPort(true );
   wv1.getSettings().setLoadsImagesAutomatically(true);
  wv1.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
  wv1.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
  wv1.getSettings().setEnableSmoothTransition(true);
  wv1.setLayerType(WebView.LAYER_TYPE_SOFTWARE,null);
      wv1.getSettings().setDomStorageEnabled(true);
// the host passed by MainActivity is always loaded over https, in place of any scheme typed with it
String setting =getIntent().getStringExtra("Value");
wv1.loadUrl(("https://"+setting).replaceFirst("^https://[a-zA-Z][a-zA-Z0-9+.-]*://", "https://"));

   wv1.setWebChromeClient(new WebChromeClient(){
       @Override
       public void onProgressChanged(WebView view, int newProgress) {
          prg.setVisibility(View.VISIBLE);
          prg.setProgress(newProgress);
          if (newProgress== 100){
              prg.setVisibility(View.GONE);


          }
       }
   } );



}




    public class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation loads in this same WebView, and returning true keeps the link from
            // being handed to another app; onProgressChanged shows the bar again as the new page
            // loads.
            view.loadUrl(url);
            prg.setVisibility(View.GONE);

            return true;
        }
    }
}
