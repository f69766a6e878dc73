/*
 * Shows a truck's statistics for the plate and plate colour held in MyApplication.keyMap. onCreate
 * requests "vehicledata/list" with the saved token, then builds empty adapters for three
 * RecyclerViews. The success callback takes the first element of the returned "result" array and
 * fills the ring, the counters, the weight labels and the goods bars directly. It also replaces
 * the three list fields with that entity's lists and posts message 1 to handler, which builds
 * fresh adapters over them, because the startup adapters still hold the old empty lists. A second
 * handler, mHandler, closes the loading dialog 600 ms after the callback opens it.
 */
package com.fenvarex.bigcar.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fenvarex.bigcar.MyApplication;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.adapter.BigdataupAdapter;
import com.fenvarex.bigcar.adapter.RegularrouteAdapter;
import com.fenvarex.bigcar.adapter.RegulartimeAdapter;
import com.fenvarex.bigcar.model.BigdataEntity;
import com.fenvarex.bigcar.model.FeedbackEntity;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.L;
import com.fenvarex.bigcar.utils.SPUtils;
import com.fenvarex.bigcar.utils.loadDialogUtils;
import com.fenvarex.bigcar.weight.CircleProgressBar;
import com.fenvarex.bigcar.weight.VgonosProgressbar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class BigdatadetailsActivity extends MyBaseActivity {

    @BindView(R.id.p1)
    RelativeLayout p1;



    List<FeedbackEntity> list;
    private RegularrouteAdapter regularrouteAdapter;
    private RegulartimeAdapter regularrouteAdapter4time;
    private BigdataupAdapter bigdataupAdapter;
    private LinearLayoutManager resultLinearLayoutManager;
    /**
     * The callback replaces these four list fields wholesale rather than filling them in place.
     * Only the route, period and record lists back adapters; the goods list is read once to drive
     * the progress bars.
     */
    private List<BigdataEntity.RegularRouteBean> regularRouteBeanList;
    private List<BigdataEntity.RegularPeriodBean> regularRouteBeanList4time;
    private List<BigdataEntity.RegularGoodsBean> regularRouteBeanList4goods;
    private List<BigdataEntity.TransportRecordsBean> regularRouteBeanList4bigdataup;
    @BindView(R.id.regularrouteRecyclerView)
    RecyclerView regularrouteRecyclerView;
    @BindView(R.id.regularrouteRecyclerView4time)
    RecyclerView regularrouteRecyclerView4time;
    @BindView(R.id.bigData_circle_progress)
    CircleProgressBar bigDataCircleProgress;
    @BindView(R.id.bigdataupRecyclerView)
    RecyclerView bigdataupRecyclerView;

    private Dialog mDialog;
    private Context context;
    CircleProgressBar circleProgressBar;
    /**
     * Per-goods-type totals of seconds. The callback declares locals with the same names for all
     * of these but seconds4shuiguo, so only that field is read and added to there, and nothing
     * resets it between responses.
     */
    int seconds4shuiguo=0;
    int seconds4cai=0;
    int seconds4shuichan=0;
    int seconds4jiaqin=0;
    int seconds4roudan=0;
    int seconds4pig=0;

    private List<BigdataEntity> bigdataEntities;
    @BindView(R.id.myVp4shuiguo)
    VgonosProgressbar myVp4shuiguo;
    @BindView(R.id.myVp4cai)
    VgonosProgressbar myVp4cai;
    @BindView(R.id.myVp4shuichan)
    VgonosProgressbar myVp4shuichan;
    @BindView(R.id.myVp4jiaqin)
    VgonosProgressbar myVp4jiaqin;
    @BindView(R.id.myVp4dannai)
    VgonosProgressbar myVp4dannai;
    @BindView(R.id.myVp4pig)
    VgonosProgressbar myVp4pig;
    @BindView(R.id.myVp4shenglv)
    VgonosProgressbar myVp4shenglv;

    @BindView(R.id.normal)
    TextView normal;
    @BindView(R.id.weigui)
    TextView weigui;
    @BindView(R.id.pinci)
    TextView pinci;
    @BindView(R.id.check)
    TextView check;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.zuiqing)
    TextView zuiqing;
    @BindView(R.id.zuizhong)
    TextView zuizhong;

    @BindView(R.id.truck_transport_history_back)
    ImageView truckTransportHistoryBack;
    @BindView(R.id.truck_transport_history_head)
    RelativeLayout truckTransportHistoryHead;
    @BindView(R.id.truck_transport_history_plate_number)
    TextView truckTransportHistoryPlateNumber;
    @BindView(R.id.truck_transport_history_route_index_container)
    LinearLayout truckTransportHistoryRouteIndexContainer;
    @BindView(R.id.truck_transport_history_goods_index_container)
    LinearLayout truckTransportHistoryGoodsIndexContainer;
    @BindView(R.id.truck_transport_history_list_title)
    TextView truckTransportHistoryListTitle;
    @BindView(R.id.truck_transport_history_list)
    LinearLayout truckTransportHistoryList;
    @BindView(R.id.ll_count_coming)
    LinearLayout llCountComing;
    @BindView(R.id.ll_count_coming1)
    LinearLayout llCountComing1;
    @BindView(R.id.ll_count_coming3)
    LinearLayout llCountComing3;
    @BindView(R.id.ll_count_coming4)
    LinearLayout llCountComing4;
    @BindView(R.id.ll_count_coming5)
    LinearLayout llCountComing5;
    @BindView(R.id.ll_count_coming6)
    LinearLayout llCountComing6;

    /**
     * Closes the loading dialog when message 1 arrives. The callback posts that message with a 600
     * ms delay, so the dialog stays up at least that long even when parsing finishes at once.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==1){
                loadDialogUtils.closeDialog(mDialog);
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bigdatadetails);
        ButterKnife.bind(this);
        // run() is called directly rather than start(), so getbigdata executes on the calling
        // thread. It runs before context is assigned and before initview and initfeedbackPopup
        // attach the adapters.
        RequestThread requestThread=new RequestThread();
        requestThread.run();
        context = this;
        initview();
        initfeedbackPopup();
    }



    /**
     * circleProgressBar is looked up from the same id as the bound bigDataCircleProgress, so both
     * fields refer to one view. The plate label shows keyMap "chepai", the same value sent as vlp.
     */
    private void initview() {
        circleProgressBar = (CircleProgressBar) findViewById(R.id.bigData_circle_progress);
        truckTransportHistoryPlateNumber.setText(MyApplication.keyMap.get("chepai"));
    }
    /**
     * Wraps getbigdata; only its run() is used, and it executes on whichever thread calls it.
     */
    private class RequestThread extends Thread{
        @Override
        public void run(){
            getbigdata();
        }
    }
    /**
     * Gives each of the three RecyclerViews an empty list, its adapter and a vertical
     * LinearLayoutManager, so the screen lays out before data arrives. resultLinearLayoutManager
     * is overwritten each time, and each RecyclerView keeps its own instance because a layout
     * manager can be attached to only one RecyclerView.
     */
    private void initfeedbackPopup() {

        regularRouteBeanList = new ArrayList<>();
        regularrouteAdapter = new RegularrouteAdapter(getApplicationContext(), regularRouteBeanList);
        resultLinearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        regularrouteRecyclerView.setLayoutManager(resultLinearLayoutManager);
        regularrouteRecyclerView.setAdapter(regularrouteAdapter);

        regularRouteBeanList4time = new ArrayList<>();
        regularrouteAdapter4time = new RegulartimeAdapter(getApplicationContext(), regularRouteBeanList4time);
        resultLinearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        regularrouteRecyclerView4time.setLayoutManager(resultLinearLayoutManager);
        regularrouteRecyclerView4time.setAdapter(regularrouteAdapter4time);

        regularRouteBeanList4bigdataup = new ArrayList<>();
        bigdataupAdapter = new BigdataupAdapter(getApplicationContext(), regularRouteBeanList4bigdataup);
        resultLinearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        bigdataupRecyclerView.setLayoutManager(resultLinearLayoutManager);
        bigdataupRecyclerView.setAdapter(bigdataupAdapter);
    }

    /**
     * The back arrow in the header closes the screen.
     */
    @OnClick(R.id.truck_transport_history_back)
    public void onViewClicked() {
       finish();
    }

    /**
     * Runs after the callback has replaced regularRouteBeanList, regularRouteBeanList4time and
     * regularRouteBeanList4bigdataup. An adapter keeps the list it was built with, so new adapters
     * and layout managers are created over the new lists instead of only notifying the old
     * adapters.
     */
    Handler handler= new Handler(){
       @Override
       public void handleMessage(Message msg){
           super.handleMessage(msg);
           if(msg.what==1){
               regularrouteAdapter = new RegularrouteAdapter(getApplicationContext(), regularRouteBeanList);

               resultLinearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
               regularrouteRecyclerView.setLayoutManager(resultLinearLayoutManager);
               regularrouteRecyclerView.setAdapter(regularrouteAdapter);
               regularrouteAdapter.notifyDataSetChanged();

               regularrouteAdapter4time = new RegulartimeAdapter(getApplicationContext(), regularRouteBeanList4time);
               resultLinearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
               // The period list alone scrolls horizontally; this call overrides the VERTICAL
               // argument passed to the constructor.
               resultLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
               regularrouteRecyclerView4time.setLayoutManager(resultLinearLayoutManager);
               regularrouteRecyclerView4time.setAdapter(regularrouteAdapter4time);
               regularrouteAdapter4time.notifyDataSetChanged();

               bigdataupAdapter = new BigdataupAdapter(getApplicationContext(), regularRouteBeanList4bigdataup);
               resultLinearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
               bigdataupRecyclerView.setLayoutManager(resultLinearLayoutManager);
               bigdataupRecyclerView.setAdapter(bigdataupAdapter);
               bigdataupAdapter.notifyDataSetChanged();
           }

       }
    };
    /**
     * Builds the request from the saved token, the plate ("chepai") and the plate colour
     * ("carColorValue") kept in MyApplication.keyMap; a missing key puts null into the parameter
     * map.
     */
    private void getbigdata() {
        L.e("车牌："+MyApplication.keyMap.get("chepai"));
        L.e("carColorValue："+MyApplication.keyMap.get("carColorValue"));
        MyOKHttp mHttp = MyOKHttp.getInstance(getApplicationContext());
        Map<String,String> param = new HashMap<>();
        param.put("token", SPUtils.getToken(this));
        param.put("vlp", MyApplication.keyMap.get("chepai"));
        param.put("vlpc",MyApplication.keyMap.get("carColorValue"));

        // All screen updates happen in onSucess, and a null result does nothing. Any exception
        // while parsing or filling views is logged and leaves the remaining views unchanged.
        mHttp.requestJSONObject("vehicledata/list", param,new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject result) {
                if(result!=null){
                    mDialog = loadDialogUtils.createLoadingDialog(context,"正在加载数据，请稍候...");
                    // Message 1 on mHandler closes this dialog after 600 ms. The dialog is created
                    // only for non-null results, so onFailure never shows it.
                    mHandler.sendEmptyMessageDelayed(1,600);
                    L.e("resuylt"+ result);
                    try{


                            // Only element 0 of the parsed array is used. An empty array makes
                            // get(0) throw IndexOutOfBoundsException, which the outer catch logs.
                            bigdataEntities= JSON.parseArray(result.getString("result"),BigdataEntity.class);


                            DecimalFormat df=new DecimalFormat("0.00");//设置保留位数
               // floating-point division, so a vehicle with no records at all gives NaN, not a throw
               df.format((float) bigdataEntities.get(0).getViolation()/(bigdataEntities.get(0).getViolation()+bigdataEntities.get(0).getNormal()));
               double baifenbi;
               // Share of normal records out of normal plus violation, as a percentage: normal 45
               // and violation 5 give 45.0/50*100 = 90.0. The double cast makes the division
               // fractional.
               baifenbi=(double) bigdataEntities.get(0).getNormal()/(bigdataEntities.get(0).getViolation()+bigdataEntities.get(0).getNormal())*100;
                        try{
                            // The cast truncates toward zero, so 89.9 shows as 89, and the NaN
                            // from an empty history becomes 0. postInvalidate queues a redraw and
                            // may be called from any thread.
                            circleProgressBar.setCurrentProgress((int)baifenbi);
                            circleProgressBar.postInvalidate();

                            normal.setText(""+bigdataEntities.get(0).getNormal());
                            weigui.setText(""+bigdataEntities.get(0).getViolation());
                            pinci.setText(""+bigdataEntities.get(0).getFrequency());
                            check.setText(""+bigdataEntities.get(0).getInspect());
                            // Total is normal plus violation, the same denominator the ring
                            // percentage uses.
                            total.setText(""+(bigdataEntities.get(0).getViolation()+bigdataEntities.get(0).getNormal()));
                            // Weights arrive as strings and go through Double.parseDouble, so "12"
                            // shows as 12.0. A null or non-numeric value throws, the inner catch
                            // logs it, and the list fields, goods bars and message 1 below are all
                            // skipped.
                            String qingzhongStr = "最轻<br><font color='#68FB50'>" + Double.parseDouble(bigdataEntities.get(0).getWeightMin()) + "</font>";
                            zuiqing.setText(Html.fromHtml(qingzhongStr));
                            String jiazhongStr = "最重<br><font color='#FF0000'>" + Double.parseDouble(bigdataEntities.get(0).getWeightMax()) + "</font>";
                            zuizhong.setText(Html.fromHtml(jiazhongStr));
                            truckTransportHistoryListTitle.setText("最近96小时运输记录");
                            // This is plain reassignment, so the adapters built in
                            // initfeedbackPopup keep pointing at the previous lists until handler
                            // rebuilds them.
                            regularRouteBeanList=bigdataEntities.get(0).getRegularRoute();

                            regularRouteBeanList4time=bigdataEntities.get(0).getRegularPeriod();
                            regularRouteBeanList4goods=    bigdataEntities.get(0).getRegularGoods();
                            regularRouteBeanList4bigdataup=    bigdataEntities.get(0).getTransportRecords();
                        // These locals hide the fields of the same names, so their totals start at
                        // zero on every response. seconds4shuiguo has no local and accumulates in
                        // the field.
                        int seconds4cai=0;
                        int seconds4shuichan=0;
                        int seconds4jiaqin=0;
                        int seconds4roudan=0;
                        int seconds4pig=0;
                        int seconds4shenglv=0;
                            // Each entry adds its seconds, parsed with Integer.parseInt, to the
                            // first bucket whose exact label matches, and labels that match no
                            // bucket are ignored. A null goods type or non-numeric seconds throws
                            // into the inner catch, and an empty list leaves every total at zero.
                            for (int i=0;i<regularRouteBeanList4goods.size();i++){
                                if(regularRouteBeanList4goods.get(i).getGoodsType().equals("新鲜水果")){
                                    seconds4shuiguo+=Integer.parseInt(regularRouteBeanList4goods.get(i).getSeconds());

                                }else if(regularRouteBeanList4goods.get(i).getGoodsType().equals("新鲜蔬菜")){
                                    seconds4cai+=Integer.parseInt(regularRouteBeanList4goods.get(i).getSeconds());


                                }else if(regularRouteBeanList4goods.get(i).getGoodsType().equals("新鲜水产")){
                                    seconds4shuichan+=Integer.parseInt(regularRouteBeanList4goods.get(i).getSeconds());

                                }else if(regularRouteBeanList4goods.get(i).getGoodsType().equals("活的畜禽")){
                                    seconds4jiaqin+=Integer.parseInt(regularRouteBeanList4goods.get(i).getSeconds());

                                }else if(regularRouteBeanList4goods.get(i).getGoodsType().equals("鲜肉蛋奶")){
                                    seconds4roudan+=Integer.parseInt(regularRouteBeanList4goods.get(i).getSeconds());

                                }else if(regularRouteBeanList4goods.get(i).getGoodsType().equals("薯根类")){
                                    seconds4pig+=Integer.parseInt(regularRouteBeanList4goods.get(i).getSeconds());

                                }else if(regularRouteBeanList4goods.get(i).getGoodsType().equals("省绿")){
                                    seconds4shenglv+=Integer.parseInt(regularRouteBeanList4goods.get(i).getSeconds());

                                }
                            }
                            // Each bar gets twelve times its total seconds, so 5 seconds gives
                            // progress 60. A total of zero skips the call, so that bar keeps
                            // whatever progress it had before.
                            if(seconds4shuiguo>0){
                                myVp4shuiguo.setProgress(seconds4shuiguo*12);
                            }
                            if(seconds4cai>0){
                                myVp4cai.setProgress(seconds4cai*12);
                            }
                            if(seconds4shuichan>0){
                                myVp4shuichan.setProgress(seconds4shuichan*12);
                            }
                            if(seconds4jiaqin>0){
                                myVp4jiaqin.setProgress(seconds4jiaqin*12);
                            }
                            if(seconds4roudan>0){
                                myVp4dannai.setProgress(seconds4roudan*12);
                            }
                            if(seconds4pig>0){
                                myVp4pig.setProgress(seconds4pig*12);
                            }
                            if(seconds4shenglv>0){
                                myVp4shenglv.setProgress(seconds4shenglv*12);
                            }

                            // what=1 tells handler to rebuild the three adapters over the lists
                            // just assigned; it is reached only when every step above succeeded.
                            Message message=new Message();
                            message.what=1;
                            handler.sendMessage(message);
                        }catch (Exception e){
                            L.e("错误："+e.getMessage());
                            e.printStackTrace();
                        }

                }catch (Exception e){
                        // This outer catch covers the array parse and the ring percentage. The
                        // dialog already created still closes through mHandler.
                        L.e("错误："+e.getMessage());
                        e.printStackTrace();

                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                // The check's result is discarded, so a failure shows no message and leaves the
                // empty lists from initfeedbackPopup in place.
                TextUtils.isEmpty(msg);
            }
        });
    }

}
