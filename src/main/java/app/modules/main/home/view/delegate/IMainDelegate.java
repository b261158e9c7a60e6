/*
 * What MainActivity hands on to the part that builds its screen: each lifecycle step and the
 * activity results.
 */
package app.modules.main.home.view.delegate;

import android.content.Intent;
import android.os.Bundle;

public interface IMainDelegate {
    void onCreate(Bundle savedInstanceState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onResume();

    void onPause();

    void onRestart();

    void onStop();

    void onDestroy();

    void onSaveInstanceState(Bundle outState);

    void onRestoreInstanceState(Bundle savedInstanceState);
}
