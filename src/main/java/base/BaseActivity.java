package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens; all Activity behaviour comes from AppCompatActivity.
 */
public class BaseActivity extends AppCompatActivity {
}
