/*
 * Forwards sales-detail queries to the detail service, which returns the finished Result: one
 * covers a caller-given date range, the other only names a farm.
 */
package com.selrivik.produce.produce.controller;

import com.selrivik.common.utils.Result;
import com.selrivik.produce.produce.service.IProdSalesDetailService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * ERP--销售明细表 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/prodSalesDetail")
public class ProdSalesDetailController {

    @Autowired
    private IProdSalesDetailService prodSalesDetailService;

    @GetMapping("/getSalesDetail")
    public Result getSalesDetail(@RequestParam(name = "beginDate" ) String beginDate,
                                 @RequestParam(name = "endDate") String endDate,
                                 @RequestParam(name = "farmId") Integer farmId){
        // beginDate and endDate pass through as raw strings with no parsing or checks here, so
        // their format and order are left to the service.
        return prodSalesDetailService.getSalesDetail(beginDate, endDate, farmId);
    }
    @GetMapping("/getSalesWeek")
    public Result getSalesWeek(@RequestParam(name = "farmId") Integer farmId){
        // Only the farm id is passed, so the time span for this query is chosen inside the
        // service, not by the caller.
        return prodSalesDetailService.getSalesWeek(farmId);
    }

}
