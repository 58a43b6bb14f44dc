/*
 * Wires nine image views in the main layout to two decoder objects, each built from its own fixed
 * 27-character string. A tap on window N advances both decoders at slot N-1 with a fixed shift,
 * and the nine windows use each shift from 0 to 8 once. Only a tap on the ninth window logs, and
 * it logs the first decoder's output, so the logged text depends on the order and number of taps
 * made before it.
 */
package ellaza.ru.fieldofdreams;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

public class MainActivity extends AppCompatActivity {

    private ImageView window1;
    private ImageView window2;
    private ImageView window3;
    private ImageView window4;
    private ImageView window5;
    private ImageView window6;
    private ImageView window7;
    private ImageView window8;
    private ImageView window9;

    /**
     * Tag passed to Log.i when the ninth window logs the first decoder's output.
     */
    public static final String TAG = "TAG";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Each decoder keeps its own counts and output; the listeners below capture both, so they
        // advance together on every tap but share no state.
        final VeryInterestingClass firstDecoder = new VeryInterestingClass("x?4IHGodd+`01]j4i1wc/vp1lgs");
        final VeryInterestingClass secondDecoder = new VeryInterestingClass("1vPAHKoev=hs13hpd11v/vn1pls");

        // findViewById must follow setContentView, or it returns null and the setOnClickListener
        // calls below throw.
        window1 = findViewById(R.id.window1);
        window2 = findViewById(R.id.window2);
        window3 = findViewById(R.id.window3);
        window4 = findViewById(R.id.window4);
        window5 = findViewById(R.id.window5);
        window6 = findViewById(R.id.window6);
        window7 = findViewById(R.id.window7);
        window8 = findViewById(R.id.window8);
        window9 = findViewById(R.id.window9);

        // On the first tap of this window the decoders read position permutation[7]; each later
        // tap of the same window moves that position by 9, modulo 27.
        window1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firstDecoder.decodeAt(0, 7);
                secondDecoder.decodeAt(0,7);
            }
        });
        window2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firstDecoder.decodeAt(1, 5);
                secondDecoder.decodeAt(1,5);
            }
        });
        window3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firstDecoder.decodeAt(2, 1);
                secondDecoder.decodeAt(2,1);
            }
        });
        window4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firstDecoder.decodeAt(3, 4);
                secondDecoder.decodeAt(3,4);
            }
        });
        window5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firstDecoder.decodeAt(4, 0);
                secondDecoder.decodeAt(4,0);
            }
        });
        window6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firstDecoder.decodeAt(5, 3);
                secondDecoder.decodeAt(5,3);
            }
        });
        window7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firstDecoder.decodeAt(6, 2);
                secondDecoder.decodeAt(6,2);
            }
        });
        window8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firstDecoder.decodeAt(7, 8);
                secondDecoder.decodeAt(7,8);
            }
        });
        // Tapping this window before the others logs only the characters appended so far, plus the
        // one this tap adds.
        window9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firstDecoder.decodeAt(8, 6);
                secondDecoder.decodeAt(8,6);
                // Output is appended on every tap and never cleared, so each further tap here logs
                // a longer string.
                Log.i(TAG, firstDecoder.getOutput() );
            }
        });
    }
}
