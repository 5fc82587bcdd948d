/*
 * Two POST endpoints under /weightInformation bind the JSON request body as a string-to-string map
 * and pass it unchanged to the injected service, returning its Result.
 */
package com.selrivik.produce.produce.controller;

import com.selrivik.common.utils.Result;
import com.selrivik.produce.produce.service.IWeightInformationService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/weightInformation")
public class WeightInformationController {

    @Autowired
    private IWeightInformationService weightInformationService;

    @PostMapping("/pageWeight")
    public Result pageWeight(@RequestBody Map<String,String> map){
        // The whole body map is forwarded; the service decides which keys it reads, as the
        // controller checks none.
        return weightInformationService.pageWeight(map);
    }
    @PostMapping("/dayWeight")
    public Result dayWeight(@RequestBody Map<String,String> map){
        return weightInformationService.dayWeight(map);
    }
}
