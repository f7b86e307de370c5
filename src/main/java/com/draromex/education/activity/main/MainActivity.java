package com.draromex.education.activity.main;

import com.draromex.utillib.activity.BaseActivity;

public class MainActivity extends BaseActivity {
}
