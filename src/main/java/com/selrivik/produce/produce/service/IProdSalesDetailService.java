/*
 * MyBatis-Plus service contract for ProdSalesDetail with two per-farm reads: getSalesDetail
 * between string start and end dates, and getSalesWeek, which takes only the farm id.
 */
package com.selrivik.produce.produce.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selrivik.common.utils.Result;
import com.selrivik.produce.produce.entity.ProdSalesDetail;

public interface IProdSalesDetailService extends IService<ProdSalesDetail> {

    Result getSalesDetail(String startDate, String endDate, Integer farmId);

    Result getSalesWeek(Integer farmId);
}
