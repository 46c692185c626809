/*
 * On the first context-available callback, marks the activity injected and checks that its
 * component is a MainActivityInjector.
 */
package app.di;

import com.melritia.shiva.MainActivity;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class MainActivityCallback implements OnContextAvailableListener {
    public final MainActivity activity;
    public MainActivityCallback(MainActivity activity){

        this.activity = activity;
        return;
    }
    @Override
    public final void onContextAvailable(Context host){
        if(!this.activity.getInjected()){
            // Set before the cast, so later callbacks skip the body even if the cast throws.
            this.activity.setInjected(true);
            ((MainActivityInjector)this.activity.generatedComponent()).getClass();
            return;
        }
    }
}
