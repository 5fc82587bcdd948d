/*
 * Generic MyBatis-Plus IService contract for ProdGoodsWarning; adds no methods.
 */
package com.selrivik.produce.produce.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selrivik.produce.produce.entity.ProdGoodsWarning;

public interface IProdGoodsWarningService extends IService<ProdGoodsWarning> {

}
