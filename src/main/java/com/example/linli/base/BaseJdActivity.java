package com.example.linli.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 基类-京东设备页面：自带标题栏布局的普通页面，不走 MVP。
 */
public class BaseJdActivity extends AppCompatActivity {
}
