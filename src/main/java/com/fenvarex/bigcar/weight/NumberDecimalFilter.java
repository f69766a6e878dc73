/*
 * Limits numeric text input to unsigned decimals with at most `digits` decimal places. The parent
 * DigitsKeyListener first strips disallowed characters, and then the position of the decimal point
 * relative to the edit decides whether to keep the edit or return "" to reject it.
 */
package com.fenvarex.bigcar.weight;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

public class NumberDecimalFilter extends DigitsKeyListener {

    /**
     * Default limit of two decimal places.
     */
    private int digits = 2;

    public NumberDecimalFilter() {
        // No sign allowed; the decimal point is allowed.
        super(false, true);
    }

    /**
     * @param size:最多输入小数位
     */
    public NumberDecimalFilter setDigits(int size) {
        // Returns this so calls can be chained after construction.
        this.digits = size;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source,//输入的内容
                               int start,//开始
                               int end,//结束
                               Spanned dest,//输入前的内容
                               int dstart,//当前光标位置(在插入删除之前)
                               int dend//被替换范围的结束位置
    ) {
        //不允许其它特殊字符输入
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);
        // The parent returns null when the input is kept unchanged; otherwise its result replaces
        // source, and the range is reset to cover it.
        if (out != null) {
            source = out;
            start = 0;
            end = out.length();
        }

        //删除
        int len = end - start;
        // An empty replacement is a deletion and passes through unchanged.
        if (len == 0) {
            return source;
        }

        //小数点开头的首位字符补0
        if (source.toString().equals(".") && dstart == 0 && dest.length() - dend <= digits) {
            // With digits 2 and dest "5", typing "." at position 0 yields "0.5"; this only applies
            // when at most `digits` characters follow the cursor.
            return "0.";
        }

        //输入小数点
        if (source.toString().equals(".")) {
            //已输入
        } else {//未输入
            //第一位不能为0
            if (dest.toString().equals("0") && dstart == 1) {
                // Stops "05" from forming: with dest "0" and the cursor at 1 a digit is refused,
                // while "." still passes.
                return "";
            }
        }

        //输入之前的字符串长度
        int before = dest.length();

        // point becomes the index just after a decimal point found before the cursor.
        int point = -1;
        for (int i = 0; i < dstart; i++) {//从头开始遍历，直到光标处，寻找小数点位置
            if (dest.charAt(i) == '.') {
                point = i + 1;
                break;
            }
        }

        if (point >= 0) {
            // With digits 2, dest "1.2" and "3" typed at the end: 3 - 0 - 2 + 1 = 2 is allowed,
            // giving "1.23"; a further digit gives 4 - 0 - 2 + 1 = 3 and is refused.
            if (before - (dend - dstart) - point + len > digits) {
                //光标之前小数点已存在
                return "";
            } else {
                return new SpannableStringBuilder(source, start, end);
            }
        } else {
            //寻找新增字符的小数点
            boolean newPoint = false;

            int after_pointer = -1;
            for (int i = start; i < end; i++) {
                if (source.charAt(i) == '.') {
                    newPoint = true;
                    after_pointer = i + 1;
                    break;
                }
            }

            if (newPoint) {
                // With digits 2 and dest "1234", a "." at cursor 2 leaves 4 - 2 + 0 = 2 decimals,
                // giving "12.34"; at cursor 1 it would leave 3 and is refused.
                int decimalCount = before - dend + (end - after_pointer);
                if (decimalCount > digits) {
                    //小数位数超过限制
                    return "";
                } else {
                    return new SpannableStringBuilder(source, start, end);
                }
            } else return new SpannableStringBuilder(source, start, end);
        }
    }
}
