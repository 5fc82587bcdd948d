/*
 * Forwards two sales queries to the sales service, which builds each Result: listSales takes its
 * filters from a JSON body, and listClientHome takes a farm id from the query string.
 */
package com.selrivik.produce.produce.controller;

import com.selrivik.common.utils.Result;
import com.selrivik.produce.produce.service.IProdSalesService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * ERP--商品销售记录信息表 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/prodSales")
public class ProdSalesController {

    @Autowired
    private IProdSalesService prodSalesService;

    /**
     * The raw body map goes to the service unchanged.
     */
    @PostMapping("/listSales")
    public Result listSales(@RequestBody Map map){
       return prodSalesService.listSales(map);
    }

    @GetMapping("/listClientHome")
    public Result listClientHome(@RequestParam(name = "farmId" ) Integer farmId){
        // farmId is a required integer parameter, so Spring rejects the request before this call
        // when it is missing or cannot be converted.
        return prodSalesService.listClientHome(farmId);
    }

}
