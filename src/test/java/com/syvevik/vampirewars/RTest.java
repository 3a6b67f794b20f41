/*
 * Robolectric tests check the generated R class against the packaged resources. They cover the
 * application's label, icon, banner and theme. They check that each R id maps back to a resource
 * entry of the same name. They also check that the ad attributes read back through the AdsAttrs
 * styleable.
 */
package com.syvevik.vampirewars;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void appStarts() {
        var info = context.getApplicationInfo();
        assertEquals("Vampire Wars", info.loadLabel(context.getPackageManager()));
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        assertEquals(R.style.UnityThemeSelector, info.theme);
    }

    @Test
    public void idsResolve() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            // Styleable fields are skipped because they hold int arrays and index offsets rather
            // than resource ids.
            for (Field field : type == R.styleable.class ? new Field[0] : type.getFields()) {
                // Entry names may contain dots, which R field names write as underscores, so the
                // entry name is mapped the same way before comparing; for example, entry Theme.App
                // matches field Theme_App.
                assertEquals(field.getName(), context.getResources().getResourceEntryName(field.getInt(null)).replace('.', '_'));
            }
        }
    }

    @Test
    public void adAttrsRead() {
        // The attribute values are plain strings, and AdsAttrs indices select them from the
        // resolved array.
        var attrs = context.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "a")
                .addAttribute(R.attr.adSizes, "b").addAttribute(R.attr.adUnitId, "c").build(), R.styleable.AdsAttrs);
        assertEquals("a", attrs.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("b", attrs.getString(R.styleable.AdsAttrs_adSizes));
        assertEquals("c", attrs.getString(R.styleable.AdsAttrs_adUnitId));
    }
}
