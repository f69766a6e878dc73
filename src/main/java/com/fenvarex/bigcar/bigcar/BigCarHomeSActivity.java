/*
 * Hosts a three-tab bottom bar whose tabs switch among a home, a function and a personal-center
 * fragment. initTabs gives the bar the fragment manager, this activity as its select listener and
 * the tab entries. onSelect then creates each fragment on its first selection and passes it to the
 * bar's switchContent. The back key is intercepted so the user is sent to the home screen instead
 * of this activity finishing.
 */
package com.fenvarex.bigcar.bigcar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.fragment.bigCar.BigCarFunFragment;
import com.fenvarex.bigcar.fragment.bigCar.BigCarHomeFragment;
import com.fenvarex.bigcar.fragment.bigCar.BigCarMineFragment;
import com.fenvarex.bigcar.model.BigCarBottomBarEntity;
import com.fenvarex.bigcar.weight.BigCarBottomTabBar;

import java.util.ArrayList;
import java.util.List;

public class BigCarHomeSActivity extends MyBaseActivity implements BigCarBottomTabBar.OnSelectListener{

    private BigCarBottomTabBar tb;
    private FragmentManager manager;
    private List<BigCarBottomBarEntity> bars;

    private BigCarHomeFragment bigCarHomeFragment;
    private BigCarFunFragment bigCarFunFragment;
    private BigCarMineFragment bigCarMineFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_car_home_sactivity);
        initTabs();
    }
    private void initTabs() {
        manager = getSupportFragmentManager();

        tb = (BigCarBottomTabBar) findViewById(R.id.tb);
        tb.setManager(manager);
        tb.setOnSelectListener(this);
        // Entry order fixes the tab positions that onSelect handles: index 0 home page, 1
        // functions, 2 personal center. Each entry takes a label and two icons.
        bars = new ArrayList<>();
        bars.add(new BigCarBottomBarEntity("首页", R.mipmap.shouye, R.mipmap.shoye));
        bars.add(new BigCarBottomBarEntity("功能", R.mipmap.goeng, R.mipmap.gongneng));
        bars.add(new BigCarBottomBarEntity("个人中心", R.mipmap.shouye_geui, R.mipmap.shouye_gerenzhongxinhui));
        tb.setBars(bars);
    }

    /**
     * @return 返回内容区域的高度
     */
    public int getHeight() {
        // Adds the heights of the bar's children at indices 1 and 2, so the bar must hold at least
        // three children, since getChildAt returns null past the end.
        return tb.getChildAt(1).getHeight() + tb.getChildAt(2).getHeight();
    }

    @Override
    public void onSelect(int position) {
        // Each fragment is built once and kept in its field, so reselecting a tab hands the same
        // instance back to the bar. Positions outside 0 to 2 do nothing.
        switch (position) {
            case 0:
                //第一个
                if (bigCarHomeFragment == null) {
                    bigCarHomeFragment = new BigCarHomeFragment();
                }
                tb.switchContent(bigCarHomeFragment);
                break;
            case 1:
                //第二个
                if (bigCarFunFragment == null) {
                    bigCarFunFragment = new BigCarFunFragment();
                }
                tb.switchContent(bigCarFunFragment);
                break;
            case 2:
                //第三个
                if (bigCarMineFragment == null) {
                    bigCarMineFragment = new BigCarMineFragment();
                }
                tb.switchContent(bigCarMineFragment);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //屏蔽后退键
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addCategory(Intent.CATEGORY_HOME);
            startActivity(i);
            return true; //拦截事件，按返回键不再调用系统方法
        }
        // Keys other than back keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

}
