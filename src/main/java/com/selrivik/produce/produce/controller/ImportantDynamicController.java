/*
 * Serves the home page's important-dynamic data for one farm over GET by passing the farm id to
 * the dynamic service, which builds the whole Result.
 */
package com.selrivik.produce.produce.controller;

import com.selrivik.common.utils.Result;
import com.selrivik.produce.produce.service.IImportantDynamicService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 重要动态控制器
 * </p>
 */
@RestController
@RequestMapping("/importantDynamic")
public class ImportantDynamicController {

    @Autowired
    private IImportantDynamicService importantDynamicService;

    /**
     * 首页获取重要动态
     *
     * @param farmId （农场编码）
     * @return
     */
    @RequestMapping(value = "/getDynamicData", method = RequestMethod.GET)
    public Result getDynamicData(@RequestParam(value = "farmId", required = true) Integer farmId) {
        // The service returns a finished Result, so no status wrapping happens here; farmId is
        // required, so Spring rejects a request without it before this call.
        return importantDynamicService.getImportantDynamicForIndex(farmId);
    }
}
