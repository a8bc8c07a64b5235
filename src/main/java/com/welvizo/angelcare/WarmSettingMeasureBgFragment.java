/*
 * Shows and edits blood-glucose reminder settings: before-meal and after-meal thresholds, a
 * before-sleep value, start and end times for three meals, and the unit the thresholds are shown
 * in. Gooson.getBgUnitType() is the shared state. onCreateView reads it to pick the radio button
 * and unit label, and the radio listener writes it and converts the field values in place.
 * loadData and the save listener read it to choose whether to divide or multiply by 18. Stored and
 * uploaded thresholds are integers equal to mg/dL times 10. onCreateView must run before loadData
 * or a save, because both use the views it looks up.
 */
package com.welvizo.angelcare;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.analytics.tracking.android.MapBuilder;
import com.welvizo.angelcare.custom.TimePickerDialog;
import com.welvizo.angelcare.definition.ApiAttr;
import com.welvizo.angelcare.definition.TextSize;
import com.welvizo.angelcare.service.UpdateIntentService;
import com.welvizo.angelcare.util.Util;
import com.welvizo.angelcare_cn_hm.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Supplies the base class with a page title, two request codes, a save listener and loadData;
 * activity, easyTracker, showAlert and Gooson are used here but not declared in this class.
 */
public class WarmSettingMeasureBgFragment extends WarmSettingMeasureSuperFragment{

    /**
     * Log tag passed to MyApplication.log by loadData.
     */
    private final String TAG="WarmSetting";
    /**
     * Threshold inputs. Their text is in the unit chosen by the radio group, and their watchers
     * keep at most one decimal.
     */
    EditText etBefMeal_U, etAfterMeal_U;

    TextView tvBeforeMealUnit ,tvAfterMealUnit,updateTime=null;
    /**
     * Before-sleep value. It has no decimal watcher and is never unit-converted, and loadData
     * writes the stored bedTimeUp string into it as is.
     */
    EditText etBefSleep_U =null;
    /**
     * Meal time buttons. The text is the HH:mm that is shown and uploaded; once a time is picked,
     * the tag holds that pick in milliseconds for the start-before-end checks.
     */
    Button btnBreacfast_s=null, btnBreacfast_e=null, btnLunch_s=null, btnLunch_e=null, btnDinner_s=null, btnDinner_e=null;
    RadioButton radio_1,radio_2;
    /**
     * Checking radio_1 sets unit type 0, and any other checked button sets unit type 1.
     */
    RadioGroup bg_radio;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // "&cd" is the analytics screen name; one app-view hit is sent each time the fragment is
        // attached.
        easyTracker.set("&cd", "View_Warm_Measure_BG");
        easyTracker.send(MapBuilder.createAppView().build());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_warm_setting_measure_bg, container, false);

        etBefMeal_U= (EditText) v.findViewById(R.id.etBeforeHeight);
        etBefMeal_U.addTextChangedListener(new TextWatcher() {

            // Trims the before-meal text to one decimal place. Text with no dot, or with the dot
            // first (posDot 0), is left alone.
            @Override
            public void afterTextChanged(Editable edt) {

                String temp = edt.toString();
                int posDot = temp.indexOf(".");
                if (posDot <= 0)
                    return;
                // keep at most one digit after the decimal point
                if (temp.length() - posDot - 1 > 1) {
                    // For "7.05", posDot is 1 and two digits follow, so index 3 is removed, giving
                    // "7.0". The deletion changes the Editable and runs this method again, so a
                    // longer tail loses one character per pass until one decimal remains.
                    edt.delete(posDot + 2, posDot + 3);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

        });

        etAfterMeal_U= (EditText) v.findViewById(R.id.etAfterHeight);
        etAfterMeal_U.addTextChangedListener(new TextWatcher() {

            // Same one-decimal rule as the before-meal field.
            @Override
            public void afterTextChanged(Editable edt) {
                String temp = edt.toString();
                int posDot = temp.indexOf(".");
                if (posDot <= 0)
                    return;
                if (temp.length() - posDot - 1 > 1) {
                    edt.delete(posDot + 2, posDot + 3);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

        });

        etBefSleep_U= (EditText) v.findViewById(R.id.etBeforeSleepHeight);

        // setFilters replaces any filters from the layout. The five-character cap also applies to
        // text set from code, and that is how converted values get shortened.
        etBefMeal_U.setFilters(new InputFilter[] {new InputFilter.LengthFilter(5) });
        etAfterMeal_U.setFilters(new InputFilter[] { new InputFilter.LengthFilter(5) });
        etBefSleep_U.setFilters(new InputFilter[] { new InputFilter.LengthFilter(5) });

        btnBreacfast_s= (Button) v.findViewById(R.id.btnBreadfastFrom);
        btnBreacfast_e= (Button) v.findViewById(R.id.btnBreadfastTo);
        btnLunch_s= (Button) v.findViewById(R.id.btnLunchFrom);
        btnLunch_e= (Button) v.findViewById(R.id.btnLunchTo);
        btnDinner_s= (Button) v.findViewById(R.id.btnDinnerFrom);
        btnDinner_e= (Button) v.findViewById(R.id.btnDinnerTo);
        tvBeforeMealUnit=(TextView)v.findViewById(R.id.tvBeforeMealUnit);
        tvAfterMealUnit=(TextView)v.findViewById(R.id.tvAfterMealUnit);
        bg_radio=(RadioGroup)v.findViewById(R.id.bg_radio);
        radio_1=(RadioButton)v.findViewById(R.id.radio_1);
        radio_2=(RadioButton)v.findViewById(R.id.radio_2);

        // Unit type 1 checks radio_2 and shows text_unit_bg; any other value checks radio_1 and
        // shows text_unit_bg2, with the same input type either way. These checks run before
        // setClickEvent attaches the radio listener, so they neither store a unit nor convert
        // values.
        if(Gooson.getBgUnitType() == 1){

            radio_1.setChecked(false);
            radio_2.setChecked(true);
            etBefMeal_U.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
            etAfterMeal_U.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);

            tvBeforeMealUnit.setText(getString(R.string.text_unit_bg));
            tvAfterMealUnit.setText(getString(R.string.text_unit_bg));

        }else{
            radio_1.setChecked(true);
            radio_2.setChecked(false);
            etBefMeal_U.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
            etAfterMeal_U.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);

            tvBeforeMealUnit.setText(getString(R.string.text_unit_bg2));
            tvAfterMealUnit.setText(getString(R.string.text_unit_bg2));
        }

        // Labels get the medium text size here; the inputs and buttons below get the same size in
        // pixels from MyApplication.textSizePxM.
        MyApplication.setTextSize(v.findViewById(R.id.tvSubTitleBg), TextSize.M);

        MyApplication.setTextSize(v.findViewById(R.id.tvBeforeMeal), TextSize.M);
        MyApplication.setTextSize(v.findViewById(R.id.tvAfterMeal), TextSize.M);
        MyApplication.setTextSize(v.findViewById(R.id.tvBeforeMealDesc), TextSize.M);
        MyApplication.setTextSize(v.findViewById(R.id.tvAfterMealDesc), TextSize.M);
        MyApplication.setTextSize(v.findViewById(R.id.tvBeforeMealUnit), TextSize.M);
        MyApplication.setTextSize(v.findViewById(R.id.tvAfterMealUnit), TextSize.M);
        MyApplication.setTextSize(v.findViewById(R.id.tvBeforeSleep), TextSize.M);
        MyApplication.setTextSize(v.findViewById(R.id.tvChangeUnitTitle), TextSize.M);
        MyApplication.setTextSize(v.findViewById(R.id.unit_text), TextSize.M);
        MyApplication.setTextSize(v.findViewById(R.id.tvSubTitle2), TextSize.M);

        MyApplication.setTextSize(v.findViewById(R.id.tvMealtime1), TextSize.M);
        MyApplication.setTextSize(v.findViewById(R.id.tvMealtime2), TextSize.M);
        MyApplication.setTextSize(v.findViewById(R.id.tvMealtime3), TextSize.M);

        etBefMeal_U.setTextSize(TypedValue.COMPLEX_UNIT_PX, MyApplication.textSizePxM);
        etAfterMeal_U.setTextSize(TypedValue.COMPLEX_UNIT_PX,MyApplication.textSizePxM);
        etBefSleep_U.setTextSize(TypedValue.COMPLEX_UNIT_PX, MyApplication.textSizePxM);

        btnBreacfast_s.setTextSize(TypedValue.COMPLEX_UNIT_PX, MyApplication.textSizePxM);
        btnBreacfast_e.setTextSize(TypedValue.COMPLEX_UNIT_PX, MyApplication.textSizePxM);
        btnLunch_s.setTextSize(TypedValue.COMPLEX_UNIT_PX, MyApplication.textSizePxM);
        btnLunch_e.setTextSize(TypedValue.COMPLEX_UNIT_PX, MyApplication.textSizePxM);
        btnDinner_s.setTextSize(TypedValue.COMPLEX_UNIT_PX, MyApplication.textSizePxM);
        btnDinner_e.setTextSize(TypedValue.COMPLEX_UNIT_PX, MyApplication.textSizePxM);

        // Only loadData fills this label, and only when cached data exists.
        updateTime= (TextView) v.findViewById(R.id.text_update_time);

        // Runs after every view above is found, because the listeners read these fields.
        setClickEvent();

        return v;
    }

    /**
     * Attaches the six meal-time pickers and the unit listener. Each meal's start and end buttons
     * check each other through their tags. Times shown by loadData carry no tag, so the first pick
     * in a session is not compared with them.
     */
    private void setClickEvent() {
        btnBreacfast_s.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // A picker opens only while the fragment has an activity and is not detached.
                if(activity!=null && !isDetached())
                    new TimePickerDialog(activity, getString(R.string.select_start_time),null, new TimePickerDialog.onClickListener() {
                        @Override
                        public boolean onClick(long timeMill) {

                            // Rejects a start at or after the picked end. With the end tagged at
                            // 08:00, a pick of 08:00 shows the alert and returns false without
                            // changing the button.
                            if(btnBreacfast_e.getTag()!=null && timeMill>=Long.parseLong(btnBreacfast_e.getTag().toString())){
                                showAlert(R.string.alert_starttime_endtime);
                                return false;
                            }


                            // Formats the time as HH:mm in the default time zone and stores the
                            // raw milliseconds in the tag for later comparisons.
                            btnBreacfast_s.setText(new SimpleDateFormat("HH:mm").format(new Date(timeMill)));
                            btnBreacfast_s.setTag(timeMill);
                            return true;
                        }
                    }).show();
            }
        });

        btnBreacfast_e.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if(activity!=null && !isDetached())
                    new TimePickerDialog(activity, getString(R.string.select_end_time),null, new TimePickerDialog.onClickListener() {
                        @Override
                        public boolean onClick(long timeMill) {

                            // Rejects an end at or before the picked start, so equal times fail
                            // from either side.
                            if(btnBreacfast_s.getTag()!=null && timeMill<=Long.parseLong(btnBreacfast_s.getTag().toString())){
                                showAlert(R.string.text_end_time_must_latery);
                                return false;
                            }

                            btnBreacfast_e.setText(new SimpleDateFormat("HH:mm").format(new Date(timeMill)));
                            btnBreacfast_e.setTag(timeMill);
                            return true;
                        }
                    }).show();
            }
        });

        btnLunch_s.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if(activity!=null && !isDetached())
                    new TimePickerDialog(activity, getString(R.string.select_start_time),null, new TimePickerDialog.onClickListener() {
                        @Override
                        public boolean onClick(long timeMill) {

                            // Lunch uses the same start-before-end rule as breakfast.
                            if(btnLunch_e.getTag()!=null && timeMill>=Long.parseLong(btnLunch_e.getTag().toString())){
                                showAlert(R.string.alert_starttime_endtime);
                                return false;
                            }

                            btnLunch_s.setText(new SimpleDateFormat("HH:mm").format(new Date(timeMill)));
                            btnLunch_s.setTag(timeMill);
                            return true;
                        }
                    }).show();
            }
        });

        btnLunch_e.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if(activity!=null && !isDetached())
                    new TimePickerDialog(activity, getString(R.string.select_end_time),null, new TimePickerDialog.onClickListener() {
                        @Override
                        public boolean onClick(long timeMill) {

                            if(btnLunch_s.getTag()!=null && timeMill<=Long.parseLong(btnLunch_s.getTag().toString())){
                                showAlert(R.string.text_end_time_must_latery);
                                return false;
                            }

                            btnLunch_e.setText(new SimpleDateFormat("HH:mm").format(new Date(timeMill)));
                            btnLunch_e.setTag(timeMill);
                            return true;
                        }
                    }).show();
            }
        });

        btnDinner_s.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if(activity!=null && !isDetached())
                    new TimePickerDialog(activity, getString(R.string.select_start_time),null, new TimePickerDialog.onClickListener() {
                        @Override
                        public boolean onClick(long timeMill) {

                            // Dinner follows the same rule.
                            if(btnDinner_e.getTag()!=null && timeMill>=Long.parseLong(btnDinner_e.getTag().toString())){
                                showAlert(R.string.alert_starttime_endtime);
                                return false;
                            }

                            btnDinner_s.setText(new SimpleDateFormat("HH:mm").format(new Date(timeMill)));
                            btnDinner_s.setTag(timeMill);
                            return true;
                        }
                    }).show();
            }
        });

        btnDinner_e.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if(activity!=null && !isDetached())
                    new TimePickerDialog(activity, getString(R.string.select_end_time),null, new TimePickerDialog.onClickListener() {
                        @Override
                        public boolean onClick(long timeMill) {

                            if(btnDinner_s.getTag()!=null && timeMill<=Long.parseLong(btnDinner_s.getTag().toString())){
                                showAlert(R.string.text_end_time_must_latery);
                                return false;
                            }

                            btnDinner_e.setText(new SimpleDateFormat("HH:mm").format(new Date(timeMill)));
                            btnDinner_e.setTag(timeMill);
                            return true;
                        }
                    }).show();
            }
        });

        bg_radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Reads the group's checked id instead of the checkedId argument. radio_1 takes
                // the mmol/L branch, and every other id falls to the mg/dL branch.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.radio_1://mmol/L


                        System.out.println(getClass().getName()+":setBgUnitType:mmol_L");

                        // Stores the new unit type before converting, so loadData and save later
                        // apply the matching factor.
                        Gooson.setBgUnitType(0);
                        double xx = etBefMeal_U.length()==0 ? 0 : Double.valueOf((etBefMeal_U.getText()).toString());
                        // mg/dL to mmol/L: 126 / 18 = 7.0. The full double is written back, and
                        // the length filter and the one-decimal watcher then shorten it. An empty
                        // field stays empty.
                        xx = xx / 18.0;

                        double yy = etAfterMeal_U.length()==0 ? 0 : Double.valueOf((etAfterMeal_U.getText()).toString());
                        yy = yy / 18.0;

                        etBefMeal_U.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        etAfterMeal_U.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        // Example: 100 mg/dL gives 5.555555555555555; the filter keeps "5.555" and
                        // the watcher reduces it to "5.5". Setting text here runs the watchers.
                        etBefMeal_U.setText(etBefMeal_U.length()==0 ? "" : String.valueOf(xx));
                        etAfterMeal_U.setText(etAfterMeal_U.length()==0 ? "" : String.valueOf(yy));

                        tvBeforeMealUnit.setText(getString(R.string.text_unit_bg2));
                        tvAfterMealUnit.setText(getString(R.string.text_unit_bg2));
                        break;
                    default:
                        System.out.println(getClass().getName()+":setBgUnitType:mg_dl");
                        Gooson.setBgUnitType(1);
                        double x = etBefMeal_U.length()==0 ? 0 : Double.valueOf((etBefMeal_U.getText()).toString());
                        // mmol/L to mg/dL: 5.5 times 18 is 99.0, and Math.round writes "99", so
                        // this unit shows whole numbers after a switch. 7.0 returns to 126.
                        x = x * 18.0;

                        double y = etAfterMeal_U.length()==0 ? 0 : Double.valueOf((etAfterMeal_U.getText()).toString());
                        y = y * 18.0;

                        etBefMeal_U.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        etAfterMeal_U.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        etBefMeal_U.setText(etBefMeal_U.length()==0 ? "" : String.valueOf(Math.round(x)));
                        etAfterMeal_U.setText(etAfterMeal_U.length()==0 ? "" : String.valueOf(Math.round(y)));
                        tvBeforeMealUnit.setText(getString(R.string.text_unit_bg));
                        tvAfterMealUnit.setText(getString(R.string.text_unit_bg));
                        break;
                }
            }
        });
    }



    /**
     * Fills the fields from the cached settings for account. A last-modified time of 0 means no
     * cache, so the fields keep their current text and only a log line is written.
     */
    @Override
    void loadData(final String account){
        if(activity!=null) {
            // The key "warm_setting_bg_" plus the account is used for both the timestamp and the
            // data.
            long modifyTime = Util.getCatchDataLastModify(activity, "warm_setting_bg_" + account);

            if(modifyTime==0l){
                MyApplication.log(TAG, "warm bg file haven't been modify");
            }else{
                updateTime.setText(getString(R.string.update_time)+"("+new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date(modifyTime))+")");
                String data =  Util.readDataFromCatch(activity, "warm_setting_bg_" + account);
                MyApplication.log(TAG, "load data["+data+"]");
                try {
                    // The data must be a JSON array whose first object holds the settings. An
                    // empty array or bad JSON throws JSONException, which is printed, and no field
                    // is filled.
                    JSONArray arr = new JSONArray(data);
                    JSONObject obj= arr.getJSONObject(0);

                    if(Gooson.getBgUnitType()==1){
                        // Stored values are mg/dL times 10. Unit type 1 shows mg/dL, so 1260
                        // becomes 126.0. A value never set shows as an empty field.
                        etBefMeal_U.setText(obj.optString("beforeMealUp").length()==0 ? "" : String.valueOf(Float.valueOf(obj.optString("beforeMealUp", ""))/10f));

                        etAfterMeal_U.setText(obj.optString("afterMealUp").length()==0 ? "" : String.valueOf(Float.valueOf(obj.optString("afterMealUp", ""))/10f));
                    }else {
                        // Unit type 0 shows mmol/L: 1260 / 18 / 10 is 7.0, and 1000 gives
                        // 5.5555556, which the filter and watcher cut to 5.5.
                        etBefMeal_U.setText(obj.optString("beforeMealUp").length()==0 ? "" : String.valueOf(Float.valueOf(obj.optString("beforeMealUp", ""))/18f/10f));

                        etAfterMeal_U.setText(obj.optString("afterMealUp").length()==0 ? "" : String.valueOf(Float.valueOf(obj.optString("afterMealUp", ""))/18f/10f));
                    }


                    // The before-sleep value is shown without scaling.
                    etBefSleep_U.setText(obj.optString("bedTimeUp", ""));
                    // Times not exactly in HH:mm form show as empty, which the save check then
                    // rejects. No tag is set here.
                    btnBreacfast_s.setText(getTimeFormat(obj.optString("breakfastStart", "")));
                    btnBreacfast_e.setText(getTimeFormat(obj.optString("breakfastEnd", "")));
                    btnLunch_s.setText(getTimeFormat(obj.optString("lunchStart", "")));
                    btnLunch_e.setText(getTimeFormat(obj.optString("lunchEnd", "")));
                    btnDinner_s.setText(getTimeFormat(obj.optString("dinnerStart", "")));
                    btnDinner_e.setText(getTimeFormat(obj.optString("dinnerEnd", "")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }else{
            MyApplication.log(TAG, "activity is null..");
        }

    }

    /**
     * Keeps a string only if all of it is two digits, a colon and two digits: "07:30" stays, while
     * "7:30" and "07:30:00" become empty.
     */
    private String getTimeFormat(String str){
        return str.matches("\\d\\d:\\d\\d")?str:"";
    }

    /**
     * Same rule as getTimeFormat, applied to button text before upload.
     */
    private String getUploadTimeFormat(String str){
        return str.matches("\\d\\d:\\d\\d")?str:"";
    }

    /**
     * Returned to the base class; the save request in this file sends getEditCode instead.
     */
    @Override
    int getUpdateCode() {
        return 31;
    }

    /**
     * Sent as the "action" extra of the save request to UpdateIntentService.
     */
    @Override
    int getEditCode() {
        return 32;
    }

    @Override
    String getPageTitle() {
        return getString(R.string.measure_remind_bg);
    }

    @Override
    boolean showInfoButton() {
        return true;
    }

    /**
     * Returns the save handler. Checks run in order: network, both thresholds filled, then all six
     * meal times. The first failure shows its alert and nothing is sent; the before-sleep field is
     * not required.
     */
    @Override
    OnClickListener getSaveEvent() {
        return new OnClickListener() {

            @Override
            public void onClick(View v) {
                sendEventToGA("View_Warm_Measure_BG", "Click_Save");
                if(!Util.hasNet(activity)){
                    showAlert(R.string.alert_no_network);
                } else if(etBefMeal_U.getText().toString().equals("") || etAfterMeal_U.getText().toString().equals("")){
                    showAlert(R.string.alert_warm_bg_notinput);
                }else if(btnBreacfast_s.getText().toString().equals("") || btnBreacfast_e.getText().toString().equals("") ||
                        btnLunch_s.getText().toString().equals("") || btnLunch_e.getText().toString().equals("") ||
                        btnDinner_s.getText().toString().equals("") || btnDinner_e.getText().toString().equals("")){
                    showAlert(R.string.alert_warm_bg_mealtime_notselect);
                }else {
                    // The wait dialog is shown here and is not dismissed in this method.
                    showWaitProgress(getActivity());
                    // The lower-bound extras are fixed at zero; only the upper values come from
                    // the fields.
                    String bgBeforeMealD="0";
                    String bgAfterMealD="0";
                    int bgBeforeSleepU = getInt(etBefSleep_U);
                    int bgBeforeSleepD=0;
                    int bgBeforeMealU=0;
                    int bgAfterMealU=0;
                    //是要處理刻度
                    if(Gooson.getBgUnitType()==1){

                        bgBeforeMealU = getInt(etBefMeal_U);
                        bgAfterMealU =  getInt(etAfterMeal_U);


                        System.out.println("etBefMeal_U.getText().toString().indexOf..."+etBefMeal_U.getText().toString().indexOf("."));

                        if(etBefMeal_U.getText().toString().indexOf(".")>0){
                            // Fields hold mg/dL here. The value sent is ten times the field value,
                            // truncated by the cast, so 126.5 becomes 1265.
                            bgBeforeMealU= (int)(Double.valueOf(etBefMeal_U.getText().toString())*10);
                        }else{
                            bgBeforeMealU= (int)(Double.valueOf(etBefMeal_U.getText().toString())*10);
                        }

                        if(etAfterMeal_U.getText().toString().indexOf(".")>0){
                            bgAfterMealU= (int)(Double.valueOf(etAfterMeal_U.getText().toString())*10);
                        }else{
                            bgAfterMealU=(int)(Double.valueOf(etAfterMeal_U.getText().toString())*10);
                        }

                        System.out.println("bgBeforeMealU..."+bgBeforeMealU + " , " + bgAfterMealU);
                    }else{

                        // mmol/L values are converted to mg/dL and scaled by 10
                        if(etBefMeal_U.getText().toString().indexOf(".")>0){
                            // 7.0 * 10 * 18 is 1260, the same stored value as 126 mg/dL; 5.5 gives
                            // 990.
                            bgBeforeMealU= (int)(Double.valueOf(etBefMeal_U.getText().toString())*10*18);
                        }else{
                            bgBeforeMealU= (int)(Double.valueOf(etBefMeal_U.getText().toString())*10*18);
                        }


                        if(etAfterMeal_U.getText().toString().indexOf(".")>0){
                            bgAfterMealU= (int)(Double.valueOf(etAfterMeal_U.getText().toString())*10*18);
                        }else{
                            bgAfterMealU=(int)(Double.valueOf(etAfterMeal_U.getText().toString())*10*18);
                        }

                        System.out.println("bgBeforeMealU..."+bgBeforeMealU + " , " + bgAfterMealU);
                    }

                    // The intent carries the edit code, credentials and every setting value as
                    // strings to UpdateIntentService.
                    Intent intent = new Intent(activity, UpdateIntentService.class);
                    intent.putExtra("action", getEditCode());

                    // ApiAttr is built from the login account and the last saved password; only
                    // its hash and timestamp go into the intent, not the password.
                    ApiAttr attr = new ApiAttr(
                            Gooson.getLoginAccount(),
                            PrefConstant.getLastLoginPw(activity));

                    intent.putExtra("account", Gooson.getCurrentUserAccount());
                    intent.putExtra("hash", attr.getHashData());
                    intent.putExtra("timestamp", attr.getTimeStamp());
                    intent.putExtra("login_account", Gooson.getLoginAccount());
                    intent.putExtra("uuid", Gooson.getDeviceIMEI());
                    intent.putExtra("edit", true);
                    // Threshold extras are mg/dL-times-10 integers, the same scale that loadData
                    // divides by.
                    intent.putExtra("edit_b_m_u", ""+bgBeforeMealU);
                    intent.putExtra("edit_b_m_d", bgBeforeMealD);
                    intent.putExtra("edit_a_m_u", ""+bgAfterMealU);
                    intent.putExtra("edit_a_m_d", bgAfterMealD);
                    intent.putExtra("edit_b_s_u", ""+bgBeforeSleepU);
                    intent.putExtra("edit_b_s_d", ""+bgBeforeSleepD);
                    // Button text passes through getUploadTimeFormat, so any text not in HH:mm
                    // form is sent as empty.
                    intent.putExtra("edit_b_s", getUploadTimeFormat(btnBreacfast_s.getText().toString()));
                    intent.putExtra("edit_b_e", getUploadTimeFormat(btnBreacfast_e.getText().toString()));
                    intent.putExtra("edit_l_s", getUploadTimeFormat(btnLunch_s.getText().toString()));
                    intent.putExtra("edit_l_e", getUploadTimeFormat(btnLunch_e.getText().toString()));
                    intent.putExtra("edit_d_s", getUploadTimeFormat(btnDinner_s.getText().toString()));
                    intent.putExtra("edit_d_e", getUploadTimeFormat(btnDinner_e.getText().toString()));
                    // startService hands the intent to the service and returns without waiting for
                    // the result.
                    activity.startService(intent);
                }
            }
        };
    }

    @Override
    void onUpdateFinish() {

    }
}
