/*
 * Four-digit code input: a hidden EditText collects keystrokes, and each change is moved at once
 * into the codes list while the field is emptied. Four TextViews show the list's first four
 * entries. Every change to the list goes through showCode, which redraws the boxes and reports to
 * the listener. While fewer than four entries exist it calls onInput. Once exactly four exist it
 * hides the keyboard and calls onSucess with the joined code. reset empties the list and the boxes
 * without notifying the listener.
 */
package com.example.tjtthepeople.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.tjtthepeople.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 验证码的输入框
 */
public class CaptchaCodeView extends RelativeLayout {

    private Context mContext;
    private InputMethodManager imm;
    private EditText et_code;
    private TextView tv_code1, tv_code2, tv_code3, tv_code4;
    /**
     * One entry per box, in typing order; a typed key normally gives one character.
     */
    private List<String> codes = new ArrayList<>();
    private OnInputListener onInputListener;
    private static int INPUT_TOTAL_LENGTH = 4; // 显示4位数验证码

    public CaptchaCodeView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public CaptchaCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public CaptchaCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    /**
     * 初始化控件和事件
     */
    private void initView() {
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_captcha_code, this);
        tv_code1 = view.findViewById(R.id.tv_code1);
        tv_code2 = view.findViewById(R.id.tv_code2);
        tv_code3 = view.findViewById(R.id.tv_code3);
        tv_code4 = view.findViewById(R.id.tv_code4);
        et_code = view.findViewById(R.id.et_code);
        //获焦
        et_code.requestFocus();
        et_code.setLongClickable(true);
        // 初始化点击事件
        initEvent();
    }

    /**
     * 初始化点击事件
     */
    private void initEvent() {
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the field below fires this watcher again with empty text, which this
                // length check ignores.
                if (s != null && s.length() > 0) {
                    //输入后直接清空，达到不显示在输入框里去的效果
                    et_code.setText("");
                    //只有当输入的总长度小于设定的长度时才添加数据
                    if (codes.size() < INPUT_TOTAL_LENGTH) {
                        String code = s.toString().trim();
                        //如果数据长度满足的话直接进行数据的填充
                        if (code.length() >= INPUT_TOTAL_LENGTH) {
                            //数据转数组
                            List letters = Arrays.asList(code.split(""));
                            //数组转arraylist
                            codes = new ArrayList<>(letters);
                            // When the split gives more than four pieces, one piece is removed
                            // from the front: five pieces 1, 2, 3, 4, 5 become 2, 3, 4, 5.
                            if (codes != null && codes.size() > INPUT_TOTAL_LENGTH) {
                                codes.remove(0);
                            }
                        } else {
                            // Shorter input is added as a single entry, so one typed digit fills
                            // the next box.
                            codes.add(code);
                        }
                        //设置结果显示到界面上
                        showCode();
                    }
                }
            }
        });

        //回删按钮的点击事件
        et_code.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning false when the list is empty lets the key reach the EditText itself.
                if (codes != null && codes.size() > 0) {
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (codes.size() > 0) {
                            // Backspace on key-down removes the last entry; returning true
                            // consumes the key.
                            codes.remove((codes.size() - 1));
                            showCode();
                        }
                        return true;
                    }
                }
                return false;
            }
        });
    }


    /**
     * 设置结果显示到界面上
     */
    private void showCode() {
        // Missing positions show empty text, so a delete clears the rightmost filled box.
        String code1 = codes.size() >= 1 ? codes.get(0) : "";
        String code2 = codes.size() >= 2 ? codes.get(1) : "";
        String code3 = codes.size() >= 3 ? codes.get(2) : "";
        String code4 = codes.size() >= 4 ? codes.get(3) : "";
        tv_code1.setText(code1);
        tv_code2.setText(code2);
        tv_code3.setText(code3);
        tv_code4.setText(code4);
        callBack();
    }


    /**
     * 回调输入状态
     */
    private void callBack() {
        if (onInputListener == null) {
            return;
        }
        // Only exactly four entries count as complete. The watcher stops adding at four, so
        // further typing does nothing until a delete.
        if (codes.size() == INPUT_TOTAL_LENGTH) {
            //验证码输入完成，收起软键盘，并进行下一步的操作
            InputMethodManager imm1 = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm1.isActive()) {
                imm1.hideSoftInputFromWindow(getApplicationWindowToken(), 0);
            }
            onInputListener.onSucess(getPhoneCode());
        } else {
            onInputListener.onInput();
        }
    }

    /**
     * 获取验证码
     */
    public String getPhoneCode() {
        // Joins the entries in order; entries 1, 2, 3, 4 give 1234.
        StringBuilder sb = new StringBuilder();
        for (String s : codes) {
            sb.append(s);
        }
        return sb.toString();
    }


    /**
     * 恢复初始的状态，为下一次输入做准备
     */
    public void reset() {
        // callBack is not called, so the listener is not told the code was cleared.
        codes.clear();
        tv_code1.setText("");
        tv_code2.setText("");
        tv_code3.setText("");
        tv_code4.setText("");
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    /**
     * 输入完成后需要进行的操作
     */
    public interface OnInputListener {
        void onInput();// 验证码输入中

        void onSucess(String code);// 验证码输入完成
    }

}
