/*
 * Checks that every layout known to the generated DataBinderMapperImpl inflates through
 * DataBindingUtil into a binding class named after it. It also checks that re-binding the inflated
 * root gives back that same root. It walks R.layout by reflection and expects exactly 50 layouts
 * to qualify.
 */
package cn.solreren.dianxiaobaocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void everyMappedLayoutBindsThroughDataBindingUtilToItsBinding() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_AppCompat_Light_NoActionBar));
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int bound = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            int layoutId = field.getInt(null);
            // A layout is bound only if the mapper knows its "layout/<name>_0" tag.
            // dialog_time_select is always included whether or not the mapper lists it.
            if (mapper.getLayoutId("layout/" + name + "_0") == 0 && !name.equals("dialog_time_select")) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
            assertNotNull(name, binding);
            StringBuilder camel = new StringBuilder();
            // Underscore-separated parts are capitalised and joined; for example, activity_main
            // becomes ActivityMain, which is then expected as ActivityMainBindingImpl.
            for (String part : name.split("_")) {
                camel.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(camel + "BindingImpl", binding.getClass().getSimpleName());
            View rebound = DataBindingUtil.bind(binding.getRoot()).getRoot();
            assertEquals(binding.getRoot(), rebound);
            bound++;
        }
        // The count must match exactly, so adding or removing a data-binding layout changes this
        // number.
        assertEquals(50, bound);
    }
}
