/*
 * Maps Android layout resource ids and view tags to the data binding classes for nineteen layouts.
 * getDataBinder turns a layout id into a local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag and builds the matching binding. getLayoutId runs the other way, from a tag
 * string to a layout id, through InnerLayoutIdLookup. convertBrIdToString resolves binding
 * variable ids through InnerBrLookup. collectDependencies returns the mappers of three libraries.
 * All tables are static and filled once in static initializers, so the four places that name a
 * layout must be kept in step: the constant, the lookup entry, the switch case and the tag entry.
 */
package com.galtedex.prnsa;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtedex.prnsa.databinding.ActivityGsvdcBindingImpl;
import com.galtedex.prnsa.databinding.ActivityHuasnBindingImpl;
import com.galtedex.prnsa.databinding.ActivityJbklBindingImpl;
import com.galtedex.prnsa.databinding.ActivityMainBindingImpl;
import com.galtedex.prnsa.databinding.ActivityNodeBindingImpl;
import com.galtedex.prnsa.databinding.ActivityTdresBindingImpl;
import com.galtedex.prnsa.databinding.ActivityTest3BindingImpl;
import com.galtedex.prnsa.databinding.ActivityVxcBindingImpl;
import com.galtedex.prnsa.databinding.ActivityWodfsBindingImpl;
import com.galtedex.prnsa.databinding.ActivityWzcgBindingImpl;
import com.galtedex.prnsa.databinding.ActivityYiubvBindingImpl;
import com.galtedex.prnsa.databinding.CounterFragmentBindingImpl;
import com.galtedex.prnsa.databinding.HomeNativeBindingImpl;
import com.galtedex.prnsa.databinding.ItemTabBindingImpl;
import com.galtedex.prnsa.databinding.LayoutCityBindingImpl;
import com.galtedex.prnsa.databinding.LayoutCountryBindingImpl;
import com.galtedex.prnsa.databinding.LayoutTitlebarBindingImpl;
import com.galtedex.prnsa.databinding.LayoutWzcgBindingImpl;
import com.galtedex.prnsa.databinding.MapNativeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes run from 1 to 19 and none is 0. SparseIntArray.get returns 0 for a missing key,
     * so 0 can mean "not a layout of this mapper", and the check in getDataBinder relies on that.
     */
    private static final int LAYOUT_ACTIVITYGSVDC = 1;

    private static final int LAYOUT_ACTIVITYHUASN = 2;

    private static final int LAYOUT_ACTIVITYJBKL = 3;

    private static final int LAYOUT_ACTIVITYMAIN = 4;

    private static final int LAYOUT_ACTIVITYNODE = 5;

    private static final int LAYOUT_ACTIVITYTDRES = 6;

    private static final int LAYOUT_ACTIVITYTEST3 = 7;

    private static final int LAYOUT_ACTIVITYVXC = 8;

    private static final int LAYOUT_ACTIVITYWODFS = 9;

    private static final int LAYOUT_ACTIVITYWZCG = 10;

    private static final int LAYOUT_ACTIVITYYIUBV = 11;

    private static final int LAYOUT_COUNTERFRAGMENT = 12;

    private static final int LAYOUT_HOMENATIVE = 13;

    private static final int LAYOUT_ITEMTAB = 14;

    private static final int LAYOUT_LAYOUTCITY = 15;

    private static final int LAYOUT_LAYOUTCOUNTRY = 16;

    private static final int LAYOUT_LAYOUTTITLEBAR = 17;

    private static final int LAYOUT_LAYOUTWZCG = 18;

    private static final int LAYOUT_MAPNATIVE = 19;

    /**
     * Keys are R.layout ids and values are the local codes below. The capacity of 19 matches the
     * number of entries put in the static block.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

    static {
        // A new layout needs an entry here, a LAYOUT_ constant, a switch case in getDataBinder and
        // a tag in InnerLayoutIdLookup, or it falls through to null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gsvdc, LAYOUT_ACTIVITYGSVDC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_huasn, LAYOUT_ACTIVITYHUASN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jbkl, LAYOUT_ACTIVITYJBKL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_node, LAYOUT_ACTIVITYNODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tdres, LAYOUT_ACTIVITYTDRES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test3, LAYOUT_ACTIVITYTEST3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vxc, LAYOUT_ACTIVITYVXC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wodfs, LAYOUT_ACTIVITYWODFS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wzcg, LAYOUT_ACTIVITYWZCG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yiubv, LAYOUT_ACTIVITYYIUBV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.counter_fragment, LAYOUT_COUNTERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_native, LAYOUT_HOMENATIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab, LAYOUT_ITEMTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_city, LAYOUT_LAYOUTCITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_country, LAYOUT_LAYOUTCOUNTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_titlebar, LAYOUT_LAYOUTTITLEBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wzcg, LAYOUT_LAYOUTWZCG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_native, LAYOUT_MAPNATIVE);
    }

    /**
     * Builds the binding for a single root view, or returns null when layoutId is not one of this
     * mapper's layouts.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.item_tab gives 14 and selects the ItemTabBindingImpl case, while
        // an unknown id gives 0 and skips straight to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is checked before the switch, so any known layout whose root view has no tag
            // fails with a RuntimeException.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the tag "layout/<name>_0". Any other tag, such as
            // "layout/item_tab_1" or a non-String object, throws IllegalArgumentException. Calling
            // equals on the literal keeps a non-String tag from causing a ClassCastException.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYGSVDC: {
                    if ("layout/activity_gsvdc_0".equals(tag)) {
                        return new ActivityGsvdcBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_gsvdc is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHUASN: {
                    if ("layout/activity_huasn_0".equals(tag)) {
                        return new ActivityHuasnBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_huasn is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYJBKL: {
                    if ("layout/activity_jbkl_0".equals(tag)) {
                        return new ActivityJbklBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_jbkl is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNODE: {
                    if ("layout/activity_node_0".equals(tag)) {
                        return new ActivityNodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_node is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTDRES: {
                    if ("layout/activity_tdres_0".equals(tag)) {
                        return new ActivityTdresBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tdres is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTEST3: {
                    if ("layout/activity_test3_0".equals(tag)) {
                        return new ActivityTest3BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_test3 is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVXC: {
                    if ("layout/activity_vxc_0".equals(tag)) {
                        return new ActivityVxcBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vxc is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWODFS: {
                    if ("layout/activity_wodfs_0".equals(tag)) {
                        return new ActivityWodfsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wodfs is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWZCG: {
                    if ("layout/activity_wzcg_0".equals(tag)) {
                        return new ActivityWzcgBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wzcg is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYYIUBV: {
                    if ("layout/activity_yiubv_0".equals(tag)) {
                        return new ActivityYiubvBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_yiubv is invalid. Received: " + tag);
                }
                case  LAYOUT_COUNTERFRAGMENT: {
                    if ("layout/counter_fragment_0".equals(tag)) {
                        return new CounterFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for counter_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMENATIVE: {
                    if ("layout/home_native_0".equals(tag)) {
                        return new HomeNativeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_native is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTAB: {
                    if ("layout/item_tab_0".equals(tag)) {
                        return new ItemTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tab is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCITY: {
                    if ("layout/layout_city_0".equals(tag)) {
                        return new LayoutCityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_city is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCOUNTRY: {
                    if ("layout/layout_country_0".equals(tag)) {
                        return new LayoutCountryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_country is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTTITLEBAR: {
                    if ("layout/layout_titlebar_0".equals(tag)) {
                        return new LayoutTitlebarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_titlebar is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTWZCG: {
                    if ("layout/layout_wzcg_0".equals(tag)) {
                        return new LayoutWzcgBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_wzcg is invalid. Received: " + tag);
                }
                case  LAYOUT_MAPNATIVE: {
                    if ("layout/map_native_0".equals(tag)) {
                        return new MapNativeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for map_native is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids that are missing from INTERNAL_LAYOUT_ID_LOOKUP, since every
        // case either returns or throws.
        return null;
    }

    /**
     * Multi-root overload. A null or empty array gives null. For a known layout, the first view
     * must carry a tag or a RuntimeException is thrown. No binding is built here, so every path
     * that does not throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Maps a tag back to its layout resource id. A null tag or a tag not in the table gives 0. For
     * example, "layout/home_native_0" gives R.layout.home_native, while "layout/home_native_1"
     * gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The boxed Integer is null-checked before unboxing, so a missing key cannot throw a
        // NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Only id 0 is registered, mapped to "_all". SparseArray.get returns null for any other id,
     * and that null is returned as is.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a fresh list of three new mapper instances on each call. The capacity of 3 matches
     * the adds.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.drake.brv.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds only a static table. It is abstract so that it is used through sKeys and never
     * instantiated.
     */
    public abstract static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Pairs each tag string with its layout id. The keys must match the tag literals tested in
     * getDataBinder, or getLayoutId and getDataBinder disagree about the same layout.
     */
    public abstract static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

        static {
            sKeys.put("layout/activity_gsvdc_0", R.layout.activity_gsvdc);
            sKeys.put("layout/activity_huasn_0", R.layout.activity_huasn);
            sKeys.put("layout/activity_jbkl_0", R.layout.activity_jbkl);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_node_0", R.layout.activity_node);
            sKeys.put("layout/activity_tdres_0", R.layout.activity_tdres);
            sKeys.put("layout/activity_test3_0", R.layout.activity_test3);
            sKeys.put("layout/activity_vxc_0", R.layout.activity_vxc);
            sKeys.put("layout/activity_wodfs_0", R.layout.activity_wodfs);
            sKeys.put("layout/activity_wzcg_0", R.layout.activity_wzcg);
            sKeys.put("layout/activity_yiubv_0", R.layout.activity_yiubv);
            sKeys.put("layout/counter_fragment_0", R.layout.counter_fragment);
            sKeys.put("layout/home_native_0", R.layout.home_native);
            sKeys.put("layout/item_tab_0", R.layout.item_tab);
            sKeys.put("layout/layout_city_0", R.layout.layout_city);
            sKeys.put("layout/layout_country_0", R.layout.layout_country);
            sKeys.put("layout/layout_titlebar_0", R.layout.layout_titlebar);
            sKeys.put("layout/layout_wzcg_0", R.layout.layout_wzcg);
            sKeys.put("layout/map_native_0", R.layout.map_native);
        }
    }
}
