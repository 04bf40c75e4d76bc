package com.cydarel.zmt.act;

/**
 * 账号密码登录：与 LoginActivity 同一个页面，默认即为密码登录。
 */
public class LoginAct extends LoginActivity {
}
