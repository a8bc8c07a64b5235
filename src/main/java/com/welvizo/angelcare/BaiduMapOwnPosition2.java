/*
 * Lets the user set and save a position on a Baidu map. After the map loads, a one-shot location
 * request runs, and each result places a draggable marker. Dragging the marker updates the stored
 * point. StationLatitude and StationLongitude are shared by the location listener, the drag
 * listener and the save step, so whichever wrote last is what gets saved. Saving converts that
 * bd09 point to GPS84 and sends it to UpdateIntentService together with the form fields and the
 * MAC reported by the Wi-Fi callback. A receiver on the "forground" action then handles the
 * service's reply.
 */
package com.welvizo.angelcare;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.welvizo.angelcare.definition.ApiAttr;
import com.welvizo.angelcare.own_position_util.WifiAdminManager;
import com.welvizo.angelcare.service.UpdateIntentService;
import com.welvizo.angelcare.util.PositionUtil;
import com.welvizo.angelcare.util.TransLocation;
import com.welvizo.angelcare_cn_hm.R;

/**
 * Shows the map, the name and address fields and a Wi-Fi readout. The hosting activity must be a
 * MainPageActivity, which also serves as the MainPageInterface for the header title and right
 * button.
 */
public class BaiduMapOwnPosition2 extends BaseFragment implements FooterBarFragment.OnFooterPageChangeListener {
	
	private static final String TAG = "BaiduMapRescuePosition2";
	
	View view;
	/**
	 * The current point in bd09ll coordinates, starting at 0.0,0.0. A failed first fix places the
	 * marker there, and a save sends it if no fix or drag has happened.
	 */
	Double StationLatitude = 0.0;
	Double StationLongitude = 0.0;
	MapView mapView = null;
	MainPageInterface listener = null;
	UpdateReceiver updateReceiver = null;
	/**
	 * Holds the most recent circle built by DrawCircle.
	 */
	OverlayOptions polygonOption;
	BaiduMap mBaiduMap;
	Boolean RescuePositionOpen = true;
	// Static, so every instance shares it; onDestroy lets go of it.
	static Marker marker;
	Activity activity = null;
	/**
	 * Registered at most once in onCreateView, because of the null check, and unregistered in
	 * onDestroy.
	 */
	private UpdateReceiver receiver = null;
	private BDLocation location;
	private LocationClient mLocationClient;
	private MyLocationListener mMyLocationListener;
	/**
	 * These values are stored in locationType, and setMarker maps each one to a marker drawable.
	 */
	private static final int LOCATIONTYPE_GPS = 0;
	private static final int LOCATIONTYPE_WIFI = 1;
	private static final int LOCATIONTYPE_GSM = 2;
	/**
	 * -1 means the last fix was not recognised.
	 */
	private int locationType = -1;
	/**
	 * Bound to the looper of the thread that builds the fragment; run is posted through it and
	 * removed from it.
	 */
	private Handler handler = new Handler();
	/**
	 * Replaced by each refresh and each map load, so only the most recently started worker is
	 * referenced.
	 */
	private Thread thread = new Thread();
	private EditText ed_name,ed_adress;
	private Button btn_save,btn_cancel;
	/**
	 * Set only by the Wi-Fi callback. It must be non-null when save runs, because its colons are
	 * stripped with replace.
	 */
	private String MAC;
	private WifiAdminManager wifiManager;
	private TextView tv_wifi;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Throws ClassCastException unless the host is a MainPageActivity. onCreateView relies on
		// this listener from its first line.
		listener = (MainPageActivity) activity;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The right button starts with the satellite icon to match the normal map type;
		// clickMapSatelite swaps both together.
		listener.setRightBtn(R.drawable.icon_satelite, "", clickMapSatelite);
		view = inflater.inflate(R.layout.baidu_map_own_position2, container, false);
		activity = getActivity();
		// The listener is registered before the client is ever started, so the first fix reaches
		// MyLocationListener.
		mLocationClient = new LocationClient(activity.getApplicationContext());
		mMyLocationListener=new MyLocationListener();
		mLocationClient.registerLocationListener(mMyLocationListener);
		
		ed_name = (EditText) view.findViewById(R.id.ed_name);
		ed_adress = (EditText) view.findViewById(R.id.ed_adress);
		btn_save = (Button) view.findViewById(R.id.btn_save);
		btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
		tv_wifi = (TextView) view.findViewById(R.id.tv_wifi);
		
		btn_save.setOnClickListener(click_btn);
		btn_cancel.setOnClickListener(click_btn);
		view.findViewById(R.id.btn_refresh).setOnClickListener(click_refresh);
		
		listener.setHeaderTitle(getString(R.string.own_position_title));

		
		// Arguments must be present: a missing bundle throws here. sendSaveIntent also reads an
		// int "no" from them.
		String title = getArguments().getString("title");
		String address = getArguments().getString("address");
		
		ed_name.setText(title);
		ed_adress.setText(address);
		
		
		mapView = (MapView) view.findViewById(R.id.mapview);
		mBaiduMap = mapView.getMap();

		// A registration error is only printed, and the view still builds; replies from the
		// service then go unhandled.
		try {
			if (receiver == null) {
				IntentFilter filter = new IntentFilter("forground");
				receiver = new UpdateReceiver();
				getActivity().registerReceiver(receiver, filter);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		wifiManager = new WifiAdminManager(activity);
		// Each reported network replaces the readout and the MAC that a later save will send.
		wifiManager.setOnTopWifiSignalListener(new WifiAdminManager.OnTopWifiSignalListener() {
			
			@Override
			public void onTopWifi(String SSID,String MAC,String RSSI) {
				tv_wifi.setText("Wifi name:"+SSID+"\nWifi mac:"+MAC+" ("+RSSI+")");
				BaiduMapOwnPosition2.this.MAC = MAC;
			}
		});
		// Installs the map-loaded callback, which starts the first location request.
		setBaiduMapListener();
		return view;
	}
	
	/**
	 * Save hands the work to the service and waits for the receiver's reply; cancel leaves the
	 * screen without saving.
	 */
	private View.OnClickListener click_btn = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btn_save:
				sendSaveIntent();
				break;
			case R.id.btn_cancel:
				getActivity().onBackPressed();
				break;
			}
		}
	};
	private View.OnClickListener click_refresh = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// MyLocationListener hides this progress once a fix, or a failed fix, arrives.
			showWaitProgress(getActivity());
			
			// Drops a still-pending request, so repeated taps leave at most one run queued.
			if (run!=null && handler!=null) {
				handler.removeCallbacks(run);
			}
			
			// The worker hops to the UI thread for the Wi-Fi scan and then posts run through the
			// handler, so the location request starts on the handler's thread.
			thread=new Thread(new Runnable() {

				@Override
				public void run() {
					if (wifiManager!=null) {
						getActivity().runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								wifiManager.getTopWifiSignal();
							}
						});
					}
					handler.post(run);
				}
			});
			thread.start();
		}
	};
	
	/**
	 * Flips between normal and satellite, with the button showing the type the user can switch to.
	 * On any error the right button is cleared.
	 */
	View.OnClickListener clickMapSatelite = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			try{
				if(mBaiduMap.getMapType()==BaiduMap.MAP_TYPE_NORMAL){
					listener.setRightBtn(R.drawable.icon_map, "", clickMapSatelite);
					mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
				}else{
					listener.setRightBtn(R.drawable.icon_satelite, "", clickMapSatelite);
					mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
				}
				System.out.println("mBaiduMap.getMapType()..." + mBaiduMap.getMapType());
			}catch(Exception e){
				e.printStackTrace();
				listener.setRightBtn(0, "", null);
			}
		};
	};

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();
		//在activity执行onResume时必须调用mMapView. onResume ()
		mapView.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		//在activity执行onPause时必须调用mMapView. onPause ()
		mapView.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
		// Ends any request still in progress; onReceiveLocation also stops the client after every
		// fix.
		mLocationClient.stop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		try {
			if (receiver != null && getActivity() != null) {
				getActivity().unregisterReceiver(receiver);
			}			
			if (run!=null && handler!=null) {
				handler.removeCallbacks(run);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Completes the onResume and onPause forwarding the MapView needs.
		mapView.onDestroy();
		marker = null;
	}

	@Override
	public void onFooterBarChangePage() {
		 
	}
	
	private void setBaiduMapListener(){
		BaiduMap.OnMapStatusChangeListener listenerMapStatusChange = new BaiduMap.OnMapStatusChangeListener() {
	            /**
	             * 地图状态改变开始时调用。
	             * @param status - 地图状态改变开始时的地图状态
	             */
	            public void onMapStatusChangeStart(MapStatus status){              
	            }
	            /**
	             * 地图状态变化中
	             * @param status - 当前地图状态
	             */
	            public void onMapStatusChange(MapStatus status){
	            }
	            /**
	             * 地图状态改变结束
	             * @param status - 地图状态改变结束后的地图状态
	             */
	            public void onMapStatusChangeFinish(MapStatus status){
	            }
	    }; 
	    
	    BaiduMap.OnMapClickListener listenerMapClick = new BaiduMap.OnMapClickListener() {
            /**
             * 地图单击事件回调函数
             * @param point 点击的地理坐标
             */
            public void onMapClick(LatLng point){
				
            }
            /**
             * 地图内 Poi 单击事件回调函数
             * @param poi 点击的 poi 信息
             */
 
			@Override
			public boolean onMapPoiClick(MapPoi poi) {
				return false;
			}
    }; 
    
	BaiduMap.OnMapLoadedCallback listenerMapLoaded = new BaiduMap.OnMapLoadedCallback() {
	            /**
	             * 在地图加载完成后回调此方法
	             */
	            public void onMapLoaded(){
	            	System.out.println("地圖加載完畢");
	                //MapView Camera should not be moved before map is loaded
	            	showWaitProgress(getActivity());
	            	// InitLocation only configures and starts the client, and the fix comes back
	            	// later through MyLocationListener.
	            	thread=new Thread(new Runnable() {
						
						@Override
						public void run() {
							InitLocation();
						}
					});
	            	try {
						thread.start();
					} catch (Exception e) {
						e.printStackTrace();
					}
	            }
	    };

	    BaiduMap.OnMapDoubleClickListener listenerMapDoubleClick = new BaiduMap.OnMapDoubleClickListener() {
	            /**
	             * 地图双击事件回调函数
	             * @param point 双击的地理坐标
	             */
	            public void onMapDoubleClick(LatLng point){              
	            }
	    }; 

	    BaiduMap.OnMapLongClickListener listenerMapLongClick = new BaiduMap.OnMapLongClickListener() {
	            /**
	             * 地图长按事件回调函数
	             * @param point 长按的地理坐标
	             */
	            public void onMapLongClick(LatLng point){
	            }
	    }; 
		BaiduMap.OnMarkerClickListener listenerMarkerClick = new BaiduMap.OnMarkerClickListener() {
			/**
			 * 地图 Marker 覆盖物点击事件监听函数
			 * 
			 * @param marker
			 *            被点击的 marker
			 */
			@Override
			public boolean onMarkerClick(Marker marker) {
				return false;
			}
		};
		BaiduMap.OnMyLocationClickListener listenerMyLocationClick = new BaiduMap.OnMyLocationClickListener() {
			/**
			 * 地图定位图标点击事件监听函数
			 */
			@Override
			public boolean onMyLocationClick() {
				return false;
			}
		};
		BaiduMap.SnapshotReadyCallback listenerMapSnapshot = new BaiduMap.SnapshotReadyCallback() {
			/**
			 * 地图截屏回调接口
			 * 
			 * @param snapshot
			 *            - 截屏返回的bitmap数据
			 */
			@Override
			public void onSnapshotReady(Bitmap snapshot) {
			}
		};	 
		
		mBaiduMap.setOnMapLoadedCallback(listenerMapLoaded);
	}
	
	/**
	 * Turns each location result into a marker, then stops the client and hides the progress.
	 */
	public class MyLocationListener implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			System.out.println("location.getLocType() = "+location.getLocType());
			
			// The three recognised types pick the marker icon in setMarker. Any other type leaves
			// locationType at -1, so a failed fix keeps the stored point.
			locationType = -1;
			if (location.getLocType() == BDLocation.TypeGpsLocation) {//GPS定位
				locationType = LOCATIONTYPE_GPS;
			} else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {//WiFi定位
				locationType = LOCATIONTYPE_WIFI;
			} else if (location.getLocType() == 68) {//基站定位
				locationType = LOCATIONTYPE_GSM;
			}
			// For example, a GPS fix sets locationType to 0 and moves the stored point to the fix.
			// An unrecognised type shows an alert and redraws the marker at the old stored point
			// with the default icon.
			if (locationType!=-1) {
				StationLatitude = location.getLatitude();
				StationLongitude = location.getLongitude();
				setMarker(StationLatitude, StationLongitude, locationType, location.getRadius());
			}else{
				showAlert("定位失敗");
				setMarker(StationLatitude, StationLongitude, locationType, location.getRadius());
			}
			// Each fix ends the request, so a refresh has to start the client again, which is what
			// run does.
			mLocationClient.stop();
			hideProgress();
		}
		
	}
	private void InitLocation(){
        // A single fix in bd09ll, so the result matches the map's coordinates and the bd09
        // conversion in sendSaveIntent.
        LocationClientOption option = new LocationClientOption();
        //设置定位模式，高精度，低功耗，仅设备
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //设置坐标系
        option.setCoorType("bd09ll");
        //打开gps
        option.setOpenGps(true); 
        //设置定位间隔，0 为单次定位
        option.setScanSpan(0);
        
        // No reverse geocoding is requested; the address comes only from the form field.
        option.setIsNeedAddress(false);
        
        mLocationClient.setLocOption(option);
 		mLocationClient.start();
    } 
	
	
	/**
	 * Clears every overlay first, so one marker remains and any circle from DrawCircle is gone.
	 * Types 2 and 3 share one icon; -1 and any other unlisted type fall back to the GPS icon.
	 */
	private void setMarker(Double Lat,Double Lng,int LocationType,float StationRadius){
		mBaiduMap.clear();
		LatLng point = new LatLng(Lat, Lng);
		//构建Marker图标
		BitmapDescriptor bitmap = null;
		switch (LocationType) {
		case LOCATIONTYPE_GPS:
			bitmap = BitmapDescriptorFactory.fromResource(R.drawable.g);
			break;
		case LOCATIONTYPE_WIFI:
			bitmap = BitmapDescriptorFactory.fromResource(R.drawable.b);
			break;
		case LOCATIONTYPE_GSM:
		case 3:
			bitmap = BitmapDescriptorFactory.fromResource(R.drawable.r);
			break;
		default:
			bitmap = BitmapDescriptorFactory.fromResource(R.drawable.g);
			break;
		}
		//构建MarkerOption，用于在地图上添加Marker
		OverlayOptions option = new MarkerOptions()
			.position(point)//设置标注的地理位置经纬度
			.icon(bitmap)//设置覆盖数组marker图片信息
			.zIndex(15)//如果有多个覆盖物，拖动的时候设定一个比较大的值	
			.draggable(true)
			.title("長按可拖曳");

		//在地图上添加Marker，并显示
		marker = (Marker) mBaiduMap.addOverlay(option);
		// Set again on every call, replacing the previous drag listener. Only drag end writes the
		// stored point, so a save uses the marker's final resting place.
		mBaiduMap.setOnMarkerDragListener(new BaiduMap.OnMarkerDragListener() {	
			public void onMarkerDrag(Marker marker) {
				
			}
				
			public void onMarkerDragEnd(Marker marker) {
				StationLatitude = marker.getPosition().latitude;
				StationLongitude = marker.getPosition().longitude;
			}
			
			public void onMarkerDragStart(Marker marker) {
				
				
			}
		});
		
		//地图放置到接收到的位置
		MapStatus mMapStatus = new MapStatus.Builder().target(point).zoom(17f).build();			//建立地图状态
		// Centres the map on the point at zoom 17 without animation.
		MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);		//建立地图生成器
		mBaiduMap.setMapStatus(mMapStatusUpdate);																					//设定地图状态
	}
	
	/**
	 * The radius is cast to int, so 25.9 becomes 25. The stroke is 5 wide, and the next setMarker
	 * call removes the circle.
	 */
	public void DrawCircle(LatLng Point,float Round,int ColorRound,int ColorStroke) {
		polygonOption = new CircleOptions().center(Point)
		.radius((int)Round)	//圆形范围半径
		.fillColor(ColorRound)	//颜色
		.stroke(new Stroke(5,ColorStroke));	//边框宽度
		mBaiduMap.addOverlay(polygonOption);
	}
	
	protected boolean isRouteDisplayed() {
		return false;
	}
	
	
	/**
	 * Acts only when the broadcast's account equals the current user. Return type 1 hides the
	 * progress and, for type 61 (the action sendSaveIntent sends), leaves the screen. Types 2 and
	 * 3 hide the progress and, for type 61, show the parsed error message. Any other return type,
	 * including the default 0, does nothing.
	 */
	private class UpdateReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			MyApplication.log(TAG, "in BaiduMapOwnPositionFragment - UpdateReceiver");
			MyApplication.log(TAG, "intent=[" + intent + "]");
			String updateAccount = intent.getStringExtra("account");

			if (updateAccount != null && updateAccount.equals(Gooson.getCurrentUserAccount())) {

				int type;
				switch (intent.getIntExtra("return_type", 0)) {
				case 1:
					hideProgress();

					type = intent.getIntExtra("type", 0);
					if (61 == type) {
						getActivity().onBackPressed();
					}
					break;

				case 2:
				case 3:
					hideProgress();
					type = intent.getIntExtra("type", 0);
					if(61 == type){
						final String msg = intent.getStringExtra("message");
						if (msg != null) {
							// Error text is passed through parseErrorCodeMessage before it is
							// shown; a null message is only logged.
							showAlert(((MyApplication) activity.getApplication()).parseErrorCodeMessage(msg));
						} else {
							MyApplication.log(TAG, "RETURN_UPDATE_ERROR, msg=null");
						}
					}else {
						MyApplication.log(TAG, "RETURN_UPDATE_ERROR");
					}

					break;
				}

			}
		}
	}
	
	/**
	 * Sends the stored point converted from bd09 to GPS84 as "lat,lon". The hash and timestamp
	 * come from an ApiAttr built from the login account and the last login password. "no" goes out
	 * as a string, and Bundle.getInt gives 0 when the argument is absent.
	 */
	private void sendSaveIntent() {
		showWaitProgress(getActivity());
		TransLocation gps = PositionUtil.bd09_To_Gps84(StationLatitude,StationLongitude);
		Intent intent = new Intent(getActivity(), UpdateIntentService.class);
		intent.putExtra("action", 61);
		
		ApiAttr attr = new ApiAttr(Gooson.getLoginAccount(), PrefConstant.getLastLoginPw(getActivity()));
		intent.putExtra("account", Gooson.getCurrentUserAccount());
		intent.putExtra("hash", attr.getHashData());
		intent.putExtra("timestamp", attr.getTimeStamp());
		intent.putExtra("login_account", Gooson.getLoginAccount());
		intent.putExtra("edit", true);
		intent.putExtra("no", String.valueOf(getArguments().getInt("no")));
		intent.putExtra("name", ed_name.getText().toString());
		// Colons are removed, so a:b:c becomes abc.
		intent.putExtra("mac", MAC.replace(":", ""));
		intent.putExtra("gps_latlng", gps.getLat()+","+gps.getLon());
		intent.putExtra("address", ed_adress.getText().toString());
		
		// The result arrives later as a broadcast that UpdateReceiver handles.
		getActivity().startService(intent);
	}
	
	/**
	 * Restarts the client, which every fix stops, and asks for a new fix. It is posted by refresh
	 * and removed before each new refresh and in onDestroy.
	 */
	private Runnable run = new Runnable() {
		
		@Override
		public void run() {
			mLocationClient.start();
			mLocationClient.requestLocation();
		}
	};
	
}
