/*
 * Exposes one GET endpoint under /warning that passes the required farmId to the alarm service and
 * returns its Result unchanged. Checked exceptions from the service, a ParseException or the
 * client library's ClientException, leave the handler and go to Spring's error handling.
 */
package com.selrivik.produce.warning.controller;

import com.dahuatech.icc.exception.ClientException;
import com.selrivik.common.utils.Result;
import com.selrivik.produce.warning.service.IAlarmService;

import java.text.ParseException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/warning")
public class AlarmController {

    private static final Logger log = LoggerFactory.getLogger(AlarmController.class);

    @Autowired
    private IAlarmService iAlarmService;

    @RequestMapping(value = "/getMainPageWarning", method = RequestMethod.GET)
    public Result getMainPage(@RequestParam(value = "farmId", required = true) Integer farmId) throws ParseException, ClientException {
        return iAlarmService.getMainPageAlarm(farmId);
    }


}
