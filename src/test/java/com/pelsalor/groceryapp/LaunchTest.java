/*
 * Checks the first screen against the test backend. Started through the manifest's launcher, the
 * app shows the home fragment with the backend's categories and slider; with the backend stopped,
 * it shows the network toast.
 */
package com.pelsalor.groceryapp;

import android.view.ViewGroup;

import com.pelsalor.groceryapp.fragment.HomeFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LaunchTest extends BackendTestCase {

    @Test
    public void launcherShowsHomeWithTheBackendsCategoriesAndSlider() throws Exception {
        MainActivity main = (MainActivity) AppLauncher.launch();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof HomeFragment);
        assertEquals("Grains", text(row(main, R.id.rv_category, 2), R.id.tv_category));
        ViewGroup slider = main.findViewById(R.id.llayout_slider);
        // Slider views are added only after the answer arrives, so this polls until both images
        // are in.
        waitUntil(() -> slider.getChildCount() == 2);
    }

    @Test
    public void homeWithoutBackendShowsTheNetworkToast() throws Exception {
        backend.stop();
        AppLauncher.launch();
        waitForToast("Please check your network connection");
    }
}
