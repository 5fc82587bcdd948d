/*
 * Contract for a farm's home-page alarm summary; date-parse and gateway client errors propagate to
 * callers.
 */
package com.selrivik.produce.warning.service;

import com.dahuatech.icc.exception.ClientException;
import com.selrivik.common.utils.Result;

import java.text.ParseException;

public interface IAlarmService {

    Result getMainPageAlarm(Integer farmId) throws ParseException, ClientException;

}
