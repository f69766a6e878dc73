/*
 * Application subclass that holds process-wide static state (user objects, folder paths, the
 * latest location in keyMap) and sets up shared services at startup. onCreate starts Umeng, opens
 * the greenDAO session, starts DBFlow, creates the picture folders and sets the default refresh
 * header and footer. On Android M and later, folders are created at once and again after the
 * runtime permissions are granted. Location is separate: initAmapLocation, which onCreate does not
 * call, records privacy consent, sets the key and posts message 1, and the handler then builds the
 * location client that writes lng, lat and address into keyMap.
 */
package com.fenvarex.bigcar;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.multidex.MultiDex;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import androidx.annotation.NonNull;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.DaoMaster;
import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.DaoSession;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.fenvarex.bigcar.model.BigCarUserInfo;
import com.fenvarex.bigcar.model.User;
import com.fenvarex.bigcar.model.UserLogin;
import com.fenvarex.bigcar.utils.L;
import com.fenvarex.bigcar.utils.MyOpenHelper;
import com.raizlabs.android.dbflow.config.FlowLog;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.umeng.commonsdk.UMConfigure;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyApplication extends Application {
    /**
     * These static user objects start as new empty instances, not null, so code that reads them
     * before login gets default fields.
     */
    public static User user = new User();
    /**
     * PIC_PATH is set by createFile to the internal cache directory. FOLDERNAME and FILEFOLDERNAME
     * are set only by checkPicFile, and only when external storage is writable; otherwise they
     * keep their initial value.
     */
    public static String PIC_PATH="";
    public static String FOLDERNAME="";
    public static  String  FILEFOLDERNAME="";
    /**
     * Filled by the location listener under "lng", "lat" and "address". Each successful fix
     * overwrites the previous values.
     */
    public static Map<String,String> keyMap=new HashMap<String,String>();
    public static UserLogin userLogin = new UserLogin();

    public static BigCarUserInfo bigCarUserInfo = new BigCarUserInfo();

    /**
     * Stays null until the handler gets message 1, which only initAmapLocation posts.
     */
    public AMapLocationClient mLocationClient = null;
    /**
     * Assigned at the start of onCreate, so getInstance returns null before then.
     */
    private static MyApplication instance;
    private DaoSession daoSession;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that everything run later from onCreate can already reach the application
        // through getInstance.
        instance = this;
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng",UMConfigure.DEVICE_TYPE_PHONE, "");
        // The greenDAO session is opened outside the try block, so an error there stops onCreate
        // before DBFlow and the folder setup run.
        initGreenDao();
        FlowLog.setMinimumLoggingLevel(FlowLog.Level.V);
        try {
            // If DBFlow init throws, the catch below prints it and skips folder creation and the
            // refresh-layout defaults.
            FlowManager.init(this);

            if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //动态申请权限
                createFile();

                // On grant, createFile runs again to create the external folders. Running it twice
                // is harmless, because each directory is created only when it is missing.
                AndPermission.with(this).runtime().permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,Manifest.permission.ACCESS_FINE_LOCATION).onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // Permissions are allowed.
                        createFile();
                    }
                }).rationale(new Rationale<List<String>>() {
                    @Override
                    public void showRationale(final Context context, List<String> permissions, final RequestExecutor executor) {
                        // This rationale is displayed only when users have rejected the permission once and have not checked the "never ask again" option.
                        // Here we use the Dialog provided by the AlertDialog.
                        // A dialog needs an activity window, so without one the request is simply asked again.
                        if (!(context instanceof Activity)) {
                            executor.execute();
                            return;
                        }
                        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
                        dialog.setMessage("程序的运行需要拍照、访问手机存储等权限,是否继续？");
                        dialog.setPositiveButton( "确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                executor.execute();
                            }
                        });
                        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancelling ends the request. No denied action is registered, so
                                // createFile is not re-run on this path.
                                executor.cancel();
                            }
                        });
                        dialog.show();
                    }
                }).start();
            } else {

                // Below Android M, permissions are granted at install, so the folders are created
                // once.
                createFile();
            }

            // Sets the header and footer by class name, which becomes the default for every
            // TwinklingRefreshLayout.
            TwinklingRefreshLayout.setDefaultHeader(ProgressLayout.class.getName());
            TwinklingRefreshLayout.setDefaultFooter(LoadingView.class.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public  void  initAmapLocation(){
        // Privacy display and consent are recorded here, before the handler constructs the
        // AMapLocationClient.
        AMapLocationClient.updatePrivacyShow(MyApplication.this, true, true);

        AMapLocationClient.updatePrivacyAgree(MyApplication.this, true);

        AMapLocationClient.setApiKey("YOUR_AMAP_API_KEY");
        // Message 1 is the only what value the handler acts on.
        mHandler.sendEmptyMessageDelayed(1, 2000);//2s后执行定位
    }
    private void createFile(){
        try
        {
            String sdStatus = Environment.getExternalStorageState();
            if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) { }
            // The internal cache directory is used here, so PIC_PATH is valid whether or not
            // external storage is mounted.
            PIC_PATH= this.getCacheDir().getAbsolutePath();
            File file = new File(PIC_PATH);
            if (!file.exists())
            {
                file.mkdirs();
            }
            // If mkdirs did not leave a directory, a single-level mkdir is tried once more.
            if(!file.exists())
            {
                file.mkdir();
            }
            checkPicFile();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing MultiDex here, before onCreate, lets classes in secondary dex files load
        // during startup.
        MultiDex.install(this);
    }
    private void initGreenDao() {
        //初始化数据库信息
        MyOpenHelper devOpenHelper = new MyOpenHelper(this, "evrarex.db", null);
        // The database opens synchronously on the main thread during startup. DaoMaster wraps it,
        // and the session made from it is the one shared through getDaoSession.
        SQLiteDatabase writableDatabase = devOpenHelper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(writableDatabase);
        daoSession = daoMaster.newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the Application, which
     * is the main thread, so the location client is created there.
     */
    private  Handler mHandler=new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if(msg.what==1){
                try {
                    // An exception from building or starting the client is caught below and
                    // printed, leaving location unstarted and mLocationClient possibly null.
                    mLocationClient=new AMapLocationClient(getApplicationContext());
                    //初始化AMapLocationClientOption对象
                    AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
                    mLocationOption.setNeedAddress(true);
                    //设置定位回调监听
                    mLocationClient.setLocationListener(new AMapLocationListener() {
                        @Override
                        public void onLocationChanged(AMapLocation aMapLocation) {
                            try {
                                if (null != aMapLocation) {
                                    // An error code of 0 means a successful fix. Any other code is
                                    // logged with its error info, and keyMap keeps its last
                                    // values.
                                    if (aMapLocation.getErrorCode() == 0) {
                                        //定位成功回调信息，设置相关消息
                                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//定位时间
                                        Date date = new Date(aMapLocation.getTime());
                                        String time = df.format(date);
                                        // Coordinates are stored as text from String.valueOf, for
                                        // example 116.397 becomes "116.397".
                                        String  longitude = String.valueOf(aMapLocation.getLongitude());//经度
                                        String  latitude =String.valueOf(aMapLocation.getLatitude()); //纬度
                                        String address=aMapLocation.getAddress();
                                        keyMap.put("lng",longitude);
                                        keyMap.put("lat",latitude);
                                        keyMap.put("address",address);

                                    } else {
                                        //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                                        Log.e("AmapError","location Error, ErrCode:"
                                                + aMapLocation.getErrorCode() + ", errInfo:"
                                                + aMapLocation.getErrorInfo());
                                    }
                                }else{
                                    // A null location is logged as "null==aMapLocation".
                                    L.e(aMapLocation+"==aMapLocation");
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                    });

                    //启动定位
                    mLocationClient.startLocation();
                }catch (Exception e){
                    e.printStackTrace();
                }


            }
        }
    };



    /**
     * Returns true only for MEDIA_MOUNTED. Read-only and every other state give false.
     */
    public boolean isSDCardAvailableWrite(){
        String ext_storage_status = Environment.getExternalStorageState();
        // 外部存储可写
        if (Environment.MEDIA_MOUNTED.equals(ext_storage_status)) {
            return true;
        }
        // 外部存储只读
        else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(ext_storage_status)) {
            return false;
        }
        // 外部存储不可用
        else {
            return false;
        }
    }
    /**
     * Creates bigcar/pic and bigcar/file under the external storage root and records their paths.
     * When storage is not writable it does nothing, so the paths keep their earlier values.
     */
    private void checkPicFile() {
        if(isSDCardAvailableWrite()){
            File file = new File(Environment.getExternalStorageDirectory(),"bigcar/pic");
            FOLDERNAME=file.getPath();
            if (!file.exists()){
                file.mkdirs();
            }
            File fileFile = new File(Environment.getExternalStorageDirectory(),"bigcar/file");
            FILEFOLDERNAME=fileFile.getPath();
            if (!fileFile.exists()){
                fileFile.mkdirs();
            }
        }

    }
}
