package ui;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.snail.R;

/** An activity in the app's theme, for tests that show a sheet, modal or dialog without the app's screens. */
public class ThemedHost extends AppCompatActivity {
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
    }
}
