/*
 * Lists every row of the piglet cost table, with no filter or paging, and wraps the list in a
 * success Result.
 */
package com.selrivik.produce.produce.controller;

import com.selrivik.common.utils.Result;
import com.selrivik.common.utils.ResultCode;
import com.selrivik.produce.produce.service.IProdCostService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 猪苗成本表 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/prodCost")
public class ProdCostController {

    @Autowired
    private IProdCostService prodCostService;

    @GetMapping("/listProdCost")
    public Result listProdCost(){
        // list() with no wrapper reads all rows, so the response is not limited to one farm and
        // grows with the table.
        return new Result(ResultCode.SUCCESS, prodCostService.list());
    }
}
