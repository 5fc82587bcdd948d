/*
 * Provides POST endpoints under /warningInfo, each forwarding the request body as a flat
 * string-to-string map to the matching warning-info service method. Each one returns the service's
 * Result as-is. The controller adds no checks or defaults of its own.
 */
package com.selrivik.produce.warning.controller;

import com.selrivik.common.utils.Result;
import com.selrivik.produce.warning.service.IBaseWarningInfoService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/warningInfo")
public class BaseWarningInfoController {

    @Autowired
    private IBaseWarningInfoService warningInfoService;

    @PostMapping("/listWarningInfoZoology")
    public Result listWarningInfoZoology(@RequestBody Map<String, String> map) {
        return warningInfoService.listWarningInfoZoology(map);
    }

    @PostMapping("/listWarningInfoSewage")
    public Result listWarningInfoSewage(@RequestBody Map<String, String> map) {
        return warningInfoService.listWarningInfoSewage(map);
    }

    @PostMapping("/listWarningInfo")
    public Result listWarningInfo(@RequestBody Map<String, String> map) {
        return warningInfoService.listWarningInfo(map);
    }

    @PostMapping("/listWarningInfoScreen")
    public Result listWarningInfoScreen(@RequestBody Map<String, String> map) {
        return warningInfoService.listWarningInfoScreen(map);
    }

}
