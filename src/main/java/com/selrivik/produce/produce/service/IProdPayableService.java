/*
 * Generic MyBatis-Plus IService contract for ProdPayable; adds no methods.
 */
package com.selrivik.produce.produce.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selrivik.produce.produce.entity.ProdPayable;

public interface IProdPayableService extends IService<ProdPayable> {

}
