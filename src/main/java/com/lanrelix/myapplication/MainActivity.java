/*
 * Start screen that sends the user to Main2Activity with the address to open. Four cards each pass
 * a fixed host in the "Value" extra, and the image passes whatever is typed in the edit field. All
 * five clicks go through the one onClick switch. After starting the browser screen this activity
 * finishes, so Main2Activity starts it again when the back key runs out of history.
 */
package com.lanrelix.myapplication;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
CardView gm ,go,adm,fb;
ImageView img;
Intent it2;
EditText edt,err;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        fb=findViewById(R.id.fb);
        go=findViewById(R.id.go);
        adm=findViewById(R.id.adm);
        gm=findViewById(R.id.gm);
         img= findViewById(R.id.imageView);
         edt= findViewById(R.id.editText);
        img.setOnClickListener(this);
        fb.setOnClickListener(this);
        go.setOnClickListener(this);
        adm.setOnClickListener(this);
        gm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each case builds a new intent in it2 and finishes this activity after starting it; a
        // click from any id not listed here does nothing.
        switch (view.getId()){
            case R.id.adm:
                it2 = new Intent(getApplicationContext(), Main2Activity.class);
              it2.putExtra("Value","admob.com");
                edt.getHint();
                startActivity(it2);
                this.finish();
                break;
            case R.id.gm:
                it2 = new Intent(getApplicationContext(), Main2Activity.class);
                it2.putExtra("Value","gmail.com");
                edt.getHint();
                startActivity(it2);
                this.finish();
                break;
            case R.id.go:
                it2 = new Intent(getApplicationContext(), Main2Activity.class);
                it2.putExtra("Value","google.com");
                edt.getHint();
                startActivity(it2);
                this.finish();
                break;
            case R.id.fb:
                it2 = new Intent(getApplicationContext(), Main2Activity.class);
                it2.putExtra("Value","facebook.com");
             startActivity(it2);
             this.finish();
                break;
            case R.id.imageView:
                it2 = new Intent(getApplicationContext(), Main2Activity.class);
                it2.putExtra("Value",edt.getText().toString());
                startActivity(it2);
                this.finish();
                break;
        }
    }
}
