/*
 * Holds shared constants and converts between the app's numeric codes and their Chinese display
 * labels. The string tables list "code,label" pairs separated by "&&" for choosers to split. The
 * get* methods turn a code into a label, returning an empty string or "未知" for unknown codes. The
 * reverse helpers find a code by looking for a substring in the label.
 */
package com.fenvarex.bigcar.utils;

import android.text.TextUtils;

import com.fenvarex.bigcar.model.BigCarCommonModel;
import com.raizlabs.android.dbflow.sql.language.SQLite;

public class Contants {
    /**
     * Six consecutive request codes from 10000 to 10005 that identify the different check choices.
     */
    public static final int CHECK_CHOICE_TOLL = 10000;
    public static final int CHECK_CHOICE_GOODS = 10001;
    public static final int CHECK_CHOICE_REVIEW = 10002;
    public static final int CHECK_CHOICE_ONDUTY = 10003;
    public static final int CHECK_CHOICE_EN= 10004;
    public static final int CHECK_CHOICE_EX = 10005;
    /**
     * Key names for stored login and user values; the values are the keys themselves.
     */
    public static final String USER_NAME = "USER_NAME";
    public static final String USER_PASS = "USER_PASS";
    public static final String SP_LOGIN_TIME= "SP_LOGIN_TIME";
    public static final String USER_JOB= "SP_USER_JOB";
    public static final String USER_OPETYPE= "SP_USER_OPETYPE";

    public static final String SP_DETACHMENT= "SP_DETACHMENT";
    public static final String SP_REVIEW= "SP_REVIEW";
    public static final String SP_EXIT_LANE= "SP_EXIT_LANE";

    public static final String SP_ID= "SP_ID";
    public static final String SP_NAME= "SP_NAME";
    public static final String SP_ORG_ID= "SP_ORG_ID";
    public static final String SP_ORG_NAME= "SP_ORG_NAME";
    public static final String SP_ORG_TYPE= "SP_ORG_TYPE";
    public static final String SP_USER_NAME= "SP_USER_NAME";
    public static final String SP_USER_PASS= "SP_USER_PASS";
    public static final String SP_USER_TYPE= "SP_USER_TYPE";

    public static final String REVIEW= "REVIEW";
    public static final String EXIT_LANE= "EXIT_LANE";

    public static final String SSO_TOKEN = "TOKEN";
    public static final String SSO_Wasted = "Wasted";

    //缓存目录
    public static final String BIG_CAR_TEMP_FILE = "bigcar/cache";

    //查验图片类型 :现场照片
    public static final String PIC_TYPE="11,车头照&&12,车尾照&&13,行驶证&&14,道路运输证&&24,货物照&&25,车侧照&&26,钴60或X光辅助查验设备照片&&31,不合格证据照片&&32,收费屏幕&&33,现场笔录&&41,联合收割机跨区作业证照&&42,联合收割机农机具照&&99,其他";

    /**
     * Codes here can contain a dot, such as 2.1, so they must be handled as strings, not integers.
     */
    public static final String HUOXIANG_TYPE_STR="1,罐式货车&&2.1,敞篷货车（平板式）&&2.2,敞篷货车（栅栏式）&&3.1,普通货车(篷布包裹式)&&4.1,厢式货车（封闭货车）&&5.1,特殊结构货车（水箱式）";
    public static final String VEHICLE_TYPE_STR="11,一型货车&&12,二型货车&&13,三型货车&&14,四型货车&&15,五型货车&&16,六型货车&&21,一型专业作业车&&22,二型专业作业车&&23,三型专业作业车&&24,四型专业作业车&&25,五型专业作业车&&26,六型专业作业车";
    public static final String LIANHE_TYPE="L01,联合收割机&&L02,插秧机";

    //减免类型
    public static final String TYPE_JIANMIAN="0,不限定&&f1,军车&&f2,跨区作业车辆&&f3,两院院士车辆&&f4,生产安全事故应急救援车辆&&f5,治理超限超载车辆&&f6,路政制式巡查车辆&&f7,交警公安辖区执行任务制式车辆&&f8,其他&&f9,集装箱减半";

    //查验结果类型
    public static final String TYPE_CHAYANRESULT="0,无违规行为&&1,车辆与证件信息不符&&2,证件不齐全&&4,证件不在有效期";

    //时间选择器起始年份
    public static final int DATE_TIME_PICKER_START_YEAR = 2023;

    public static final String CANT_GO_STR_LVTONG="11,车货总质量超限&&12,外廊尺寸超限&&13,货物非《目录》内&&14,货物属深加工产品&&15,货物冷冻发硬、腐烂、变质&&16,未安装ETC&&17,已安装ETC但入口未正常使用&&18,未达核定载质量和车厢容积80%以上&&19,混装非鲜活农产品&&20,混装《目录》外鲜活农产品超20%&&21,假冒绿通";
    public static final String CANT_GO_STR_LIANHE="31,《作业证》无效&&32,《作业证》信息与实际不符&&33,车货总质量超限&&34,外廓尺寸超限&&35,收割机未悬挂号牌&&36,未安装ETC&&37,已安装ETC但入口未正常使用&&38,混装其他物品（必要配件除外）";

    /**
     * Maps a plate-colour code to its label. The codes are 0 to 7, 11 and 12; every other value,
     * including 8 to 10, gives "未知". getVlpInteger does the reverse mapping.
     */
    public static String getVlpc(int color){
        switch (color){
            case 0:
                return "蓝色";
            case 1:
                return "黄色";
            case 2:
                return "黑色";
            case 3:
                return "白色";
            case 4:
                return "渐变绿色";
            case 5:
                return "黄绿双拼色";
            case 6:
                return "蓝白渐变色";
            case 7:
                return "临时牌照";

            case 11:
                return "绿色";
            case 12:
                return "红色";
        }
        return "未知";
    }
    /**
     * Codes other than 1 and 2 give an empty string; the same holds for the label getters below.
     */
    public static String getStatus(int i){
        switch (i){
            case 1:
                return "已预约车辆";

            case 2:
                return "未预约车辆";
        }
        return "";
    }
    public static String getRecordStatus(int i){
        switch (i){
            case 0:
                return "未上报";

            case 1:
                return "已上报";
        }
        return "";
    }

    //通行类型
    public static String getJyStatus(int i){
        switch (i){
            case 1:
                return "出口 ETC 通行";
            case 2:
                return "出口ETC刷卡通行";
        }
        return "";
    }

    //通行类型转编码
    public static String getJyStatusString(String i){
        // Reverses getJyStatus and needs the exact label text, including the spaces in the first
        // one. A null argument throws NullPointerException because the switch is on a String.
        switch (i){
            case "出口 ETC 通行":
                return "1";
            case "出口ETC刷卡通行":
                return "2";
        }
        return "";
    }
    //入口 或者 出口
    public static String getEnOrEx(int i){
        switch (i){
            case 1:
                return "入口";
            case 2:
                return "出口";
        }
        return "";
    }

    //预约类型
    public static String getStatusCar(int i){
        switch (i){
            case 2:
                return "绿通车";
            case 3:
                return "联合收割车";
        }
        return "";
    }

    //车牌类别
    public static  int getCarType(String xz){
        // Returns the same code as getVlpInteger for the same input.
        int vpc=0;
        SQLite.select().from(BigCarCommonModel.class).queryList();
        if(!TextUtils.isEmpty(xz) && xz.indexOf("蓝色") < 0){
            //蓝色为0
            if(xz.indexOf("黄色") >= 0){
                vpc =1;
            }else if(xz.indexOf("黑色") >= 0){
                vpc =2;
            }else if(xz.indexOf("白色") >= 0){
                vpc =3;
            }else if(xz.indexOf("渐变绿") >= 0){
                vpc =4;
            }else if(xz.indexOf("黄绿双拼") >= 0){
                vpc =5;
            }else if(xz.indexOf("蓝白渐变") >= 0){
                vpc =6;
            }else if(xz.indexOf("临时") >= 0){
                vpc =7;
            }else if(xz.indexOf("绿色") >= 0){
                vpc =11;
            }else if(xz.indexOf("红色") >= 0){
                vpc =12;
            }

        }
        return vpc;
    }


    public static int getVlpInteger(String xz) {
        int vpc=0;
        // Empty input, or anything containing "蓝色", gives 0, and so does text that matches no
        // colour. "渐变绿" is checked before "绿色" because "渐变绿色" also contains "绿色"; reversing the
        // two checks would map it to 11 instead of 4.
        if(!TextUtils.isEmpty(xz) && xz.indexOf("蓝色") < 0){
            //蓝色为0
            if(xz.indexOf("黄色") >= 0){
                vpc =1;
            }else if(xz.indexOf("黑色") >= 0){
                vpc =2;
            }else if(xz.indexOf("白色") >= 0){
                vpc =3;
            }else if(xz.indexOf("渐变绿") >= 0){
                vpc =4;
            }else if(xz.indexOf("黄绿双拼") >= 0){
                vpc =5;
            }else if(xz.indexOf("蓝白渐变") >= 0){
                vpc =6;
            }else if(xz.indexOf("临时") >= 0){
                vpc =7;
            }else if(xz.indexOf("绿色") >= 0){
                vpc =11;
            }else if(xz.indexOf("红色") >= 0){
                vpc =12;
            }

        }
        return vpc;
    }



    //true false
    public static int getYesOrNo(String result) {
        int bool=0;
        // Any text containing "否" gives 0, even if it also contains "是". Otherwise 1 is returned
        // only when "是" appears.
        if (!TextUtils.isEmpty(result) && result.indexOf("否") < 0){
            if(result.indexOf("是") >= 0){
                bool=1;
            }
        }
        return bool;
    }

    public static int isCompliance(String result) {
        int bool=0;
        if (!TextUtils.isEmpty(result)){
            // "不合规" is tested first because it contains "合规". Non-compliant text gives 1, and
            // compliant, empty or other text gives 0.
            if(result.indexOf("不合规") >= 0){
                bool=1;
            }else if(result.indexOf("合规") >= 0){

            }
        }
        return bool;
    }

    //判断是否劝返
    public static int isreturn(String result) {
        int bool=0;
        if (!TextUtils.isEmpty(result)){
            // "未劝返" also contains "劝返", so it is excluded explicitly. "已劝返" gives 1, while "未劝返"
            // or empty text gives 0.
            if(result.indexOf("劝返") >= 0 && result.indexOf("未劝返") < 0){
                bool=1;
            }else if(result.indexOf("未劝返") >= 0){

            }
        }
        return bool;
    }

    public static String getChecckStatus(String status){
        // Maps review-status codes "0" to "2" to their labels and anything else to an empty
        // string. A null status throws NullPointerException.
        switch (status){
            case "0":
                return "审核中";

            case "1":
                return "已通过";

            case "2":
                return "已驳回";
        }
        return "";
    }
}
