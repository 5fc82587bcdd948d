/*
 * Exposes weight queries as HTTP endpoints under /weight: each handler binds query parameters,
 * some fill in a date range from DateUtil, logs the inputs, and returns the injected IWeight
 * service's Result as it comes back. The class-level mapping sets GET, and the method-level
 * @RequestMapping entries inherit that restriction. Some handlers pass date text straight to the
 * service, while others first turn it into Date through DateUtil.parseDate, so a ParseException
 * escapes the handler.
 */
package com.selrivik.produce.produce.controller;

import com.selrivik.common.utils.Result;
import com.selrivik.produce.produce.service.IWeight;
import com.selrivik.produce.produce.utils.DateUtil;

import java.text.ParseException;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/weight", method = RequestMethod.GET)
public class WeightController {

	/**
	 * Used only for info-level logging of the incoming and derived parameters.
	 */
	private static final Logger log = LoggerFactory.getLogger(WeightController.class);
	/**
	 * Every endpoint delegates to this service and returns its Result without changing it.
	 */
	@Autowired
	private IWeight weight;
	
	/**
	 * Turns date text into Date and supplies the default range texts used when a caller gives
	 * none.
	 */
	@Autowired
	private DateUtil dateUtil;

	@RequestMapping("/getEggWeightDetails")
	public Result getEggWeightDetails(
			@RequestParam(value = "date", required = true)String date
            ) throws ParseException{
	    // The date text is passed unparsed; any ParseException raised by the service propagates
	    // out of the handler.
	    return weight.getEggWeightDetails(date);
    }


    @GetMapping("/getManyDayWeight")
    public Result getManyDayWeight( @RequestParam(value = "days", required = true) Integer days,
                                    @RequestParam(value = "poundType", required = true) String poundType) throws ParseException {
        return weight.getManyDayWeight(days,poundType);
    }

    @GetMapping("/getWeightDetails")
    public Result getWeightDetails(
            @RequestParam(value = "poundType", required = false)String poundType,
            @RequestParam(value = "carNumber", required = false)String carNumber,
            @RequestParam(value = "consigner", required = false)String consigner,
            @RequestParam(value = "consignee", required = false)String consignee,
            @RequestParam(value = "variety", required = false)String variety,
            @RequestParam(value = "startDate", required = false)String startDate,
            @RequestParam(value = "endDate", required = false)String endDate,
            @RequestParam(value = "pageNo", required = true) Integer pageNo,
            @RequestParam(value = "pageSize", required = true) Integer pageSize
    ) throws ParseException {


        // Blank or missing bounds stay null instead of being parsed, so with startDate="" and
        // endDate given, the service gets null and a parsed end Date.
        Date parsedStartDate = null;
        if(StringUtils.isNotBlank(startDate)){
            parsedStartDate = dateUtil.parseDate(startDate);
        }
        Date parsedEndDate = null;
        if(StringUtils.isNotBlank(endDate)){
            parsedEndDate = dateUtil.parseDate(endDate);
        }

        // The text filters pass through as received, blank ones included; only the two dates are
        // normalized here.
        return weight.getWeightDetails(poundType,carNumber,consigner,
                consignee,variety,parsedStartDate,parsedEndDate,pageNo,pageSize);
    }


	@RequestMapping("/getWeight")
	public Result getDayWeight(
			@RequestParam(value = "farmId", required = true) Integer farmId,
			@RequestParam(value = "startDate", required = true) String startDate,
			@RequestParam(value = "endDate", required = true) String endDate) {
		log.info("farmId>>" + farmId);
		log.info("startDate>>" + startDate);
		log.info("endDate>>" + endDate);
		// Unlike getWeightOnPage, the date texts go to the service unparsed.
		return weight.getDayWeight(farmId, startDate, endDate);
	}

	@RequestMapping("/getWeightLastNtimes")
	public Result getDayWeightLastNtimes(
			@RequestParam(value = "farmId", required = true) Integer farmId,
			@RequestParam(value = "days", required = true) Integer days) {
		log.info("farmId>>" + farmId);
		log.info("days>>" + days);
		return weight.getDayWeightLastNtimes(farmId, days);
	}

	@RequestMapping("/getWeightInOneMonth")
	public Result getDayWeightInOneMonth(
			@RequestParam(value = "farmId", required = true) Integer farmId) {
		log.info("farmId>>" + farmId);
		// The range comes from the month start and end texts, and the same getDayWeight call as
		// /getWeight is made, so the two endpoints differ only in where the range comes from.
		String startDateText = dateUtil.getMonthStart();
		log.info("startDateText>>" + startDateText);
		String endDateText = dateUtil.getMonthEnd();
		log.info("endDateText>>" + endDateText);
		return weight.getDayWeight(farmId, startDateText, endDateText);
	}

	@RequestMapping("/getWeightOnToday")
	public Result getDayWeightOnToday(
			@RequestParam(value = "farmId", required = true) Integer farmId) throws ParseException {
		log.info("farmId>>" + farmId);
		// The same text is used for both bounds, so the range covers a single day.
		String todayDateText = dateUtil.getTodayDateText();
		log.info("startDate>>" + todayDateText);
		log.info("endDate>>" + todayDateText);
		return weight.getDayWeight(farmId, todayDateText, todayDateText);
	}

	@RequestMapping("/getWeightOnPage")
	public Result getWeightOnPage(@RequestParam(value = "farmId", required = true) Integer farmId,
			@RequestParam(value = "pageSize", required = true) Integer pageSize,
			@RequestParam(value = "pageNo", required = true) Integer pageNo) throws ParseException {
		log.info("farmId>>" + farmId);
		// The range is always taken from getYearStart and getYearEnd; unlike
		// getBatchWeightOnPage2, the caller cannot override it.
		String startDate = dateUtil.getYearStart();
		String endDate = dateUtil.getYearEnd();
		log.info("startDate>>" + startDate);
		log.info("endDate>>" + endDate);
		log.info("pageNo>>" + pageNo);
		log.info("pageSize>>" + pageSize);
		// Both texts are parsed here, so a parse failure ends the request with the ParseException.
		return weight.getWeightOnPage(farmId,dateUtil.parseDate(startDate), dateUtil.parseDate(endDate), pageNo, pageSize);
	}

	/**
	 * 根据日期,称重浏览批次重量信息
	 * @param farmId
	 * @param pageSize
	 * @param pageNo
	 * @param addTime
	 * @return
	 * @throws ParseException
	 */
	@RequestMapping("/getBatchWeightOnPage")
	public Result getBatchWeightOnPage(
			@RequestParam(value = "farmId", required = true) Integer farmId,
			@RequestParam(value = "pageSize", required = true) Integer pageSize,
			@RequestParam(value = "pageNo", required = true) Integer pageNo,
		 	@RequestParam(value = "addTime",required=false) String addTime) throws ParseException {
		log.info("farmId>>" + farmId);
		log.info("pageNo>>" + pageNo);
		log.info("pageSize>>" + pageSize);
		// addTime is handed to parseDate as received, and the service filters by the resulting
		// Date.
		return weight.getBatchWeightOnPage(farmId,dateUtil.parseDate(addTime), pageNo, pageSize);
	}

	/**
	 * 按时间段浏览批次重量信息,默认为本年
	 * @param farmId
	 * @param pageSize
	 * @param pageNo
	 * @param startDate
	 * @param endDate
	 * @return
	 * @throws ParseException
	 */
	@RequestMapping("/getBatchWeightOnPage2")
	public Result getBatchWeightOnPage2(@RequestParam(value = "farmId", required = true) Integer farmId,
			@RequestParam(value = "pageSize", required = true) Integer pageSize,
			@RequestParam(value = "pageNo", required = true) Integer pageNo,
			@RequestParam(value = "startDate",required=false) String startDate,
		 	@RequestParam(value = "endDate", required = false) String endDate) throws ParseException {
		log.info("farmId>>" + farmId);
		log.info("pageNo>>" + pageNo);
		log.info("pageSize>>" + pageSize);
		// Each bound falls back on its own: with only endDate given, the start still comes from
		// getYearStart.
		if(startDate==null){
			startDate = dateUtil.getYearStart();
		}
		if(endDate==null){
			endDate = dateUtil.getYearEnd();
		}
		log.info("startDate>>" + startDate);
		log.info("endDate>>" + endDate);
		return weight.getBatchWeightOnPage2(farmId,dateUtil.parseDate(startDate), dateUtil.parseDate(endDate), pageNo, pageSize);
	}

	/**
	 * 按时间段分页浏览每次称重信息,默认为最近7天
	 * @param farmId
	 * @param pageSize
	 * @param pageNo
	 * @param days
	 * @param startDate
	 * @param endDate
	 * @return
	 * @throws ParseException
	 */
	@RequestMapping("/getEveryWeightOnPage")
	public Result getEveryWeightOnPage(@RequestParam(value = "farmId", required = true) Integer farmId,
			@RequestParam(value = "pageSize", required = true) Integer pageSize,
			@RequestParam(value = "pageNo", required = true) Integer pageNo,
			@RequestParam(value="days",required=false)Integer days,
			@RequestParam(value = "startDate",required=false) String startDate,
		 	@RequestParam(value = "endDate", required = false) String endDate) throws ParseException {
		log.info("farmId>>" + farmId);
		log.info("pageNo>>" + pageNo);
		log.info("pageSize>>" + pageSize);
		// When days is absent it becomes 7, so with no dates given the range runs from
		// getPastDate(7) to today's text.
		if(days==null || days.toString().length()==0){
			days = 7;
		}
		if(startDate==null){
			// days only matters here; if startDate is supplied, days has no effect.
			startDate = dateUtil.getPastDate(days);
		}
		if(endDate==null){
		    endDate = dateUtil.getTodayDateText();
		}
		log.info("startDate>>" + startDate);
		log.info("endDate>>" + endDate);
		return weight.getEveryTimeWeightOnPage(farmId,dateUtil.parseDate(startDate), dateUtil.parseDate(endDate), pageNo, pageSize);
	}
}
