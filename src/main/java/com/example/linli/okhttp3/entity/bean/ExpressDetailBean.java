package com.example.linli.okhttp3.entity.bean;

import com.example.linli.base.BaseResult;

/**
 * 描述：快递详情操作的返回（只看 state 与 msg）
 */
public class ExpressDetailBean extends BaseResult {
}
