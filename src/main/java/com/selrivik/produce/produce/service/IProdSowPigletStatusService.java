/*
 * Generic MyBatis-Plus IService contract for ProdSowPigletStatus; it adds no further methods.
 */
package com.selrivik.produce.produce.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selrivik.produce.produce.entity.ProdSowPigletStatus;

public interface IProdSowPigletStatusService extends IService<ProdSowPigletStatus> {

}
