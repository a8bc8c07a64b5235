/*
 * Builds the rows of a blood glucose list for the base MeasureListFragment, one calendar day at a
 * time. getShowList walks from the start time to the end time and asks the listener for the
 * current account's readings inside each day. It turns them into string maps: a no-data row for an
 * empty day, or one row per reading with its value, time labels and change from the reading
 * before. The other overrides supply the header title, the row layouts and the matching arrays of
 * map keys and view ids, and loadData copies one cached setting into preferences.
 */
package com.welvizo.angelcare;

import android.app.Activity;
import android.widget.AdapterView;

import com.google.analytics.tracking.android.MapBuilder;
import com.welvizo.angelcare.db.Db;
import com.welvizo.angelcare.db.data.BloodGlucose;
import com.welvizo.angelcare.util.Util;
import com.welvizo.angelcare_cn_hm.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeasureListFragmentBg extends MeasureListFragment {
    
    /**
     * Each row map stores "true" under this key when it holds a reading and "false" for a day
     * without one; getChangeLayoutKey hands the key to the base class.
     */
    private final String CHANGE_LAYOUT_KEY = "hasData";
    private final String KEY_DAY = "day";
    private final String KEY_WEEK = "week";
    private final String KEY_DELTA_IMG = "deltaImg";
    private final String KEY_DELTA_VALUE = "deltaValue";
    private final String KEY_BG = "bg";
    
    @Override
    public int getUpdateCode() {
        return 23;
    }
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Sets the screen name on the analytics tracker before sending, so the app-view hit
        // carries it.
        easyTracker.set("&cd", "View_Measure_BG_Chart");
        easyTracker.send(MapBuilder.createAppView().build());
    }
    
    @Override
    String getHeaderTitle() {
        return getResources().getString(R.string.btn_menu_manage_bg);
    }


    @Override
    long getLastDataTimeMill() {
        // Gives -1 while the fragment has no activity, otherwise the latest glucose data time
        // stored for the account the listener reports as current.
        return (activity != null) ? Db.getInstance(activity).getBgLastDataTime(listener.getNowAccount()) : -1 ;
    }

    /**
     * The finished list runs backwards from build order, since every row is inserted at index 0:
     * the last day of the range comes first, and a day's readings come in reverse of the order the
     * listener returned them.
     */
    @Override
    ArrayList<HashMap<String, String>> getShowList(long startTimeMill,long endTimeMill) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdfNodata = new SimpleDateFormat("dd/MM E");
        ArrayList<HashMap<String, String>>  list = new ArrayList<HashMap<String, String>>();
        int pre = 0;
        
        cal.setTimeInMillis(startTimeMill);
        
        // Each pass covers 00:00:01 to 23:59:59 of cal's day, with milliseconds left as
        // startTimeMill had them; a range from Monday 14:30 to Wednesday 09:00 gives passes for
        // Monday, Tuesday and Wednesday, as Wednesday 00:00:01 is still before the end.
        while(cal.getTimeInMillis() <= endTimeMill){
            
            // calculate day time
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 1);
            long timeMillStart = cal.getTimeInMillis();

            cal.set(Calendar.HOUR_OF_DAY, 23);
            cal.set(Calendar.MINUTE, 59);
            cal.set(Calendar.SECOND, 59);
            long timeMillEnd = cal.getTimeInMillis();
            // Back to 00:00:01, so after the one-day step the loop test sees the start of that day.
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 1);
            
            // get data
            ArrayList<BloodGlucose>  data = listener.getBloodGlucoseData(listener.getNowAccount(), timeMillStart, timeMillEnd);
            SimpleDateFormat sdfDay = new SimpleDateFormat("MM/dd\nHH:mm");
            SimpleDateFormat sdfWeek = new SimpleDateFormat("E");
            MyApplication.log("LIST", sdfDay.format(cal.getTime()) + "  data =[" + data + "]");
            
            // A day whose data is null or empty still gets one row, labelled with its date and
            // weekday.
            if(data == null || data.isEmpty()){
                HashMap<String, String>  map = new HashMap<String, String>();
                map.put(CHANGE_LAYOUT_KEY, "false");
                map.put(KEY_DAY, sdfNodata.format(cal.getTime()));
                list.add(0,map);
            } else {
                for(int i=0; i<data.size(); i++){
                    HashMap<String, String>  map = new HashMap<String, String>();
                    BloodGlucose bgData = data.get(i);
                    int bg = bgData.getBg();
                    
                    // pre holds the previous reading, also across days, and 0 stands for none, so
                    // the first reading and any reading after a 0 get no change. Otherwise the
                    // change is bg minus pre with one of three image strings, for a drop, no
                    // change or a rise: pre 120 and bg 105 give "-15" with the drop image.
                    if(pre == 0){
                        map.put(KEY_DELTA_IMG, "2130837737");
                        map.put(KEY_DELTA_VALUE, "");
                    } else {
                        if(pre > bg){
                            map.put(KEY_DELTA_IMG, "2130837712");
                            map.put(KEY_DELTA_VALUE, ""+(bg-pre));
                        } else if(pre == bg){
                            map.put(KEY_DELTA_IMG, "2130837737");
                            map.put(KEY_DELTA_VALUE, "0");
                        } else {//pre < bg
                            map.put(KEY_DELTA_IMG, "2130837730");
                            map.put(KEY_DELTA_VALUE, ""+(bg-pre));
                        }
                    }
                    
                    pre = bg;
                    map.put(KEY_DAY, sdfDay.format(bgData.getTime()));
                    map.put(KEY_WEEK, sdfWeek.format(bgData.getTime()));
                    
                    // set data value
                    map.put(KEY_BG, bg+"");

                    map.put(CHANGE_LAYOUT_KEY, "true");
                    
                    // add to list
                    MyApplication.log("LIST", "[" +map+ "]");
                    list.add(0,map);
                }
            }
            // one day ahead
            cal.add(Calendar.DATE, 1);
        }
        return list;
    }


    @Override
    String getChangeLayoutKey() {
        return CHANGE_LAYOUT_KEY;
    }


    @Override
    int getListLayoutNoDataResourcesId() {
        return R.layout.list_item_nodata;
    }


    @Override
    int getListLayoutResourcesId() {
        return R.layout.list_item_bg;
    }

    @Override
    String[] getListAdapterFromKey() {
        String[] from = {KEY_DAY, KEY_WEEK, KEY_BG};
        return from;
    }


    @Override
    int[] getListAdapterToId() {
        int[] to = {R.id.textLabelDay, R.id.textLabelWeek, R.id.textValueBg};
        return to;
    }

    /**
     * Reads the cache entry named "warm_setting_bg_" plus the account; only the first JSON
     * object's beforeMealUp field is used, with "0" when the field is absent.
     */
    @Override
    void loadData(String account) {
        if(activity!=null){
            long lastTime = Util.getCatchDataLastModify(activity, "warm_setting_bg_"+account);
            // A last-modify time of 0 is taken to mean the entry was never written, so nothing is
            // read.
            if(lastTime==0){
                MyApplication.log("LIST", "warm bg file haven't been modify");
            }
            else{
                String storeok = Util.readDataFromCatch(activity, "warm_setting_bg_"+account);
                JSONArray array;
                JSONObject obj;
                try {
                    array = new JSONArray(storeok);
                    obj = array.getJSONObject(0);
                    String beforeMealUp = obj.optString("beforeMealUp", "0");
                    
                    PrefConstant.setMeasureBeforeMealUp(activity, Integer.parseInt(beforeMealUp));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }   
        else{
            MyApplication.log("LIST", "activity is null..");
        }
        
    }
    @Override
    AdapterView.OnItemClickListener getListItemClickEvent() {
        return null;
    }
}
