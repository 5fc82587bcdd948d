/*
 * Builds a farm's home-page alarm summary as one JSON object with four counters, each returned as
 * text ending in 次 or %. getMainPageAlarm calls four helpers, which read local warning records
 * through BaseWarningInfoRepo and device counts through FarmDeviceRepo, and fetch event counts
 * from a remote gateway through IClient requests. Remote counts for person violations, vehicle
 * captures and perimeter alarms are only requested when farmId is 1. Every remote time window is
 * today's date text from dateUtil plus 00:00:00 and 23:59:59, so all queries cover the same
 * calendar day.
 */
package com.selrivik.produce.warning.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dahuatech.hutool.http.Method;
import com.dahuatech.icc.exception.ClientException;
import com.dahuatech.icc.oauth.http.DefaultClient;
import com.dahuatech.icc.oauth.http.IClient;
import com.dahuatech.icc.oauth.model.v202010.GeneralRequest;
import com.dahuatech.icc.oauth.model.v202010.GeneralResponse;
import com.selrivik.common.utils.Result;
import com.selrivik.common.utils.ResultCode;
import com.selrivik.produce.produce.utils.DateUtil;
import com.selrivik.produce.utils.MathUtil;
import com.selrivik.produce.warning.dao.entity.BaseWarningInfoEntity;
import com.selrivik.produce.warning.dao.repo.BaseWarningInfoRepo;
import com.selrivik.produce.warning.dao.repo.FarmDeviceRepo;
import com.selrivik.produce.warning.service.IAlarmService;

import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AlarmServiceImpl  implements IAlarmService {

    private static final Logger log = LoggerFactory.getLogger(AlarmServiceImpl.class);
    /**
     * Supplies the total and failed device counts, each as a single-row Object[] result.
     */
    @Autowired
    private FarmDeviceRepo deviceRepo;
    @Autowired
    private MathUtil mathUtil;
    /**
     * Source of today's local warning records and of the class-3 alarm count.
     */
    @Autowired
    private BaseWarningInfoRepo warningInfoRepo;
    /**
     * getTodayDateText is used both as a repository filter and as the date part of the remote time
     * windows.
     */
    @Autowired
    private DateUtil dateUtil;

    /**
     * 智能报警功能获取首页数据
     * @param farmId
     * @return
     */
    @Override
    public Result getMainPageAlarm(Integer farmId) throws ParseException, ClientException {
        // Callers read the summary by these four keys. Each helper queries on its own, so their
        // order only decides which failure surfaces first.
        JSONObject outJo = new JSONObject();
        // 1.今日报警总次数
        outJo.put("todayAlarm", getTodayAlarmTimes(farmId));
        // 2.今日设备故障率：查询设备总数量,故障设备数量，计算百分比
        Integer bit = 1;
        // bit is passed to mathUtil.countRate as its third argument. Passing null or 0 here would
        // make getDeviceFailureRate fall back to 2.
        outJo.put("failureRate", getDeviceFailureRate(farmId,bit));
        //这个是今日事件提醒
        outJo.put("todayEventTotal",getEventTotal(farmId));
        //这个是报警数量
        outJo.put("warningQuantity",getWarningTimes(farmId));
        return new Result(ResultCode.SUCCESS, outJo);
    }

    /**
     * Only farm 1 gets the three remote counts summed; any other farmId returns "0次" without a
     * request. The == comparison unboxes farmId, so a null farmId throws NullPointerException.
     * Example: counts "2", "5" and "1" give 8, returned as "8次".
     */
    private String getEventTotal(Integer farmId) throws ParseException, ClientException {
        if(farmId==1){
            String startTime = dateUtil.getTodayDateText()+" 00:00:00";
            log.info("今日事件提醒.开始时间>>"+startTime);
            String endTime = dateUtil.getTodayDateText()+" 23:59:59";
            log.info("今日事件提醒.结束时间>>"+endTime);
            //这个是人员违规
            String personAlarmTotal =getPersonAlarm(startTime,endTime);
            log.info("人员违规事件数量>>"+personAlarmTotal);
            Integer rywgQuantity = 0;
            // A null count is taken as zero. A non-numeric string makes parseInt throw
            // NumberFormatException, which fails the whole summary.
            if(personAlarmTotal!=null){
                rywgQuantity = Integer.parseInt(personAlarmTotal);
            }
            //车辆闸机
            String carEventTimes =getCarEvent(startTime,endTime);
            log.info("车辆闸机事件数量>>"+carEventTimes);
            Integer carEventTimesInt = 0;
            if(carEventTimes!=null){
                carEventTimesInt = Integer.parseInt(carEventTimes);
            }
            //周界检测
            String borderEventTimes = getBorderEvent(startTime,endTime);
            log.info("周界检测事件数量>>"+borderEventTimes);
            Integer borderEventTimesInt = 0;
            if(borderEventTimes!=null){
                borderEventTimesInt = Integer.parseInt(borderEventTimes);
            }
            Integer allEventInt = rywgQuantity+carEventTimesInt+borderEventTimesInt;
            log.info("今日事件总数量>>"+allEventInt);
            return  allEventInt+"次";
        }

        return "0次";
    }

    /**
     * POSTs a count query for alarm type 303 over the fixed channel code list and returns the
     * "value" field of the response's "data" object as text.
     */
    private String getBorderEvent(String startTime,String endTime) throws ClientException {
        // Only the channels listed here are sent as nodeCodeList, so a channel left out of this
        // array is not counted.
        String [] allChannels ={"1003442$1$0$0","1002871$1$0$0","1002872$1$0$0","1002873$1$0$0","1002874$1$0$0","1002875$1$0$0","1002876$1$0$0","1002877$1$0$0","1002878$1$0$0","1002879$1$0$0","1002880$1$0$0","1002881$1$0$0","1002882$1$0$0","1002883$1$0$0","1002884$1$0$0","1002885$1$0$0","1002886$1$0$0","1002887$1$0$0","1002888$1$0$0","1002889$1$0$0","1002890$1$0$0","1002891$1$0$0","1002892$1$0$0","1002893$1$0$0","1002894$1$0$0","1002895$1$0$0","1002896$1$0$0","1002897$1$0$0","1002898$1$0$0","1002899$1$0$0","1002900$1$0$0","1002901$1$0$0","1002902$1$0$0","1002903$1$0$0","1002904$1$0$0","1002905$1$0$0","1002906$1$0$0","1002907$1$0$0","1002908$1$0$0","1002909$1$0$0","1002910$1$0$0","1002911$1$0$0","1002912$1$0$0","1002913$1$0$0","1002939$1$0$0"
                ,"1002939$1$0$1","1002939$1$0$2","1002939$1$0$3","1002939$1$0$4","1002939$1$0$5","1002939$1$0$6","1002939$1$0$7","1002939$1$0$8","1002939$1$0$9","1002940$1$0$0","1002940$1$0$1","1002940$1$0$2","1002940$1$0$3","1002940$1$0$4","1002940$1$0$5","1002940$1$0$6","1002940$1$0$7","1002939$1$0$10","1002939$1$0$11","1002939$1$0$12","1002939$1$0$13","1002939$1$0$14","1002939$1$0$15"};

        Map<String,Object> params = new HashMap<>();
        params.put("alarmStartDateString",startTime);
        params.put("alarmEndDateString",endTime);
        params.put("alarmType",303);
        params.put("dbType",0);
        params.put("deviceCategory",1);
        // fastjson serializes the String array as a JSON array in the request body.
        params.put("nodeCodeList",allChannels);

        //本次操作URL为
        String url ="/evo-apigw/evo-event/1.0.0/alarm-record/count-num";
        // Each helper creates its own client per call; no client is shared between them.
        IClient iClient = new DefaultClient();
        GeneralRequest generalRequest = new GeneralRequest(url, Method.POST);
        generalRequest.header("Content-Type", " application/json");
        //设置body
        generalRequest.body(JSON.toJSONString(params));
        GeneralResponse generalResponse = iClient.doAction(generalRequest, generalRequest.getResponseClass());

        // The response must carry a data member; if data is missing, data.toString() throws
        // NullPointerException.
        JSONObject jsonObject = JSONObject.parseObject(generalResponse.getResult());
        Object data = jsonObject.get("data");

        JSONObject dataJo = JSONObject.parseObject(data.toString());
        return  dataJo.get("value").toString();

    }


    /**
     * 车辆数量接口
     * @param begin
     * @param end
     * @return
     * @throws ClientException
     */
    public String getCarEvent(String begin,String end) throws ClientException {
        // The query string is built by plain concatenation onto a URL that already ends in "?".
        String param = "queryTimeBegin=" + begin +"&queryTimeEnd="+end ;
        String url = "/evo-apigw/ipms/carcapture/find/conditions?";
        IClient iClient = new DefaultClient();
        String newUrl = url+param;
        GeneralRequest generalRequest = new GeneralRequest(newUrl, Method.GET);
        GeneralResponse generalResponse = iClient.doAction(generalRequest, generalRequest.getResponseClass());
        JSONObject jsonObject = JSON.parseObject(generalResponse.getResult());
        Object data = jsonObject.get("data");
        JSONObject dataJo = JSON.parseObject(data.toString());
        // The capture search's total row count is taken as today's vehicle event count.
        return  dataJo.get("totalRows").toString();
    }

    /**
     * Counts class-3 alarms for the farm. The query must return at least one row, and the first
     * column of that row is the count, so a result of [[12]] gives "12次".
     */
    private String getWarningTimes(Integer farmId) {
        Integer classInt = 3;
        List<Object[]> objList = warningInfoRepo.countThirdClassAlarm(farmId,classInt);
        Object[] totalObj = objList.get(0);
        return totalObj[0].toString()+"次";
    }


    /**
     * 今日报警总次数
     * @param farmId
     * @return
     */
    private String getTodayAlarmTimes(Integer farmId) throws ParseException, ClientException {
        // Loads every local warning record dated today for the farm; the total comes from this
        // list plus, for farm 1 only, the remote person-violation count.
        String todayText = dateUtil.getTodayDateText();
        List<BaseWarningInfoEntity> warningInfoEntityList = warningInfoRepo.findTodayAllAlarm(farmId, todayText);
        // With no local records this returns "0次" without calling the gateway, so person
        // violations are not added even for farm 1.
        if (warningInfoEntityList.size()> 0){
            JSONArray outArr = new JSONArray();
            //生物安防报警数
            String stjcAlarmType = "7,8,9,10";
            // Only types 7 to 10 and 15 to 18 are counted; records of other types add nothing.
            // Example: record types [7, 15, 3, 9] give 2 here and 1 below.
            int stjcQuantity = countAlarmQuantity(stjcAlarmType, warningInfoEntityList);
            //环境监测中的环境告警
            String hjjcAlarmType = "15,16,17,18";
            int hjjcQuantity = countAlarmQuantity(hjjcAlarmType, warningInfoEntityList);
            //这个是人员违规事件数量
            String startTime = dateUtil.getTodayDateText()+" 00:00:00";
            log.info("开始时间>>"+startTime);
            String endTime = dateUtil.getTodayDateText()+" 23:59:59";
            log.info("结束时间>>"+endTime);

            //这个是人员违规
            int rywgQuantity = 0;
            if(farmId==1){
                String personAlarmTotal =getPersonAlarm(startTime,endTime);

                if(personAlarmTotal!=null){
                    rywgQuantity = Integer.parseInt(personAlarmTotal);
                }
            }

            // Example: 2 biosecurity, 1 environment and 4 person-violation events give "7次".
            int total = stjcQuantity + hjjcQuantity + rywgQuantity;
            return total + "次";
        } else {
            return "0次";
        }
    }

    /**
     * 根据条件鉴定报警信息数量
     * @param alarmType
     * @param warningInfoEntityList
     * @return
     */
    public Integer countAlarmQuantity(String alarmType, List<BaseWarningInfoEntity> warningInfoEntityList) {
        if(alarmType == null || alarmType.trim().length()==0){
            log.error("警报类型alarmType不能为空或null.");
        }
        // Codes are parsed as they stand, so the list must hold plain integers with no spaces; "
        // 8" would make parseInt throw.
        String[] alarmArray = alarmType.split(",");
        int count = 0;
        for(int i = 0;i<warningInfoEntityList.size();i++) {
            BaseWarningInfoEntity warningInfoEntity = warningInfoEntityList.get(i);
            // The break after the first match counts each record at most once, even if its code is
            // listed twice. Example: type 9 against "7,8,9,10" matches at the third code. Each
            // record's alarmType must be non-null because intValue is called on it.
            for(int j = 0;j<alarmArray.length;j++){
                if(warningInfoEntity.getAlarmType().intValue() == Integer.parseInt(alarmArray[j])){
                    count++;
                    break;
                }
            }
        }
        return count;
    }


    /**
     * POSTs a combined count of card-swing records between begin and end, with containDomain "1"
     * and openResult 0 as filters. It returns the response's data member as text, which callers
     * parse as an integer.
     */
    public String getPersonAlarm(String begin,String end) throws ClientException {

        Map<String,Object> params = new HashMap<>();
        params.put("startSwingTime",begin);
        params.put("endSwingTime",end);
        params.put("containDomain","1");
        params.put("openResult",0);
        //本次操作URL为
        String url = "/evo-apigw/evo-accesscontrol/1.0.0/card/accessControl/swingCardRecord/bycondition/combinedCount?systime=";
        IClient iClient = new DefaultClient();
        // The current epoch time in milliseconds is appended as the systime query value.
        String newUrl = url+new Date().getTime();//当前时间戳，毫秒为单位
        System.out.println("开始执行");
        GeneralRequest generalRequest = new GeneralRequest(newUrl, Method.POST);
        System.out.println(newUrl);
        generalRequest.header("Content-Type", " application/json");
        System.out.println(JSON.toJSONString(params));
        generalRequest.body(JSON.toJSONString(params));

        GeneralResponse generalResponse = iClient.doAction(generalRequest, generalRequest.getResponseClass());
        System.out.println("执行结束");
        // This response is parsed with net.sf.json, not fastjson; data must be present, or
        // toString throws NullPointerException.
        net.sf.json.JSONObject jsonObject = net.sf.json.JSONObject.fromObject(generalResponse.getResult());
        Object data = jsonObject.get("data");
        return  data.toString();
    }

    /**
     * 获取设备故障率
     * @param farmId
     * @return
     */
    private String getDeviceFailureRate(Integer farmId,Integer bit) {
        // bit falls back to 2 when it is null or 0, and is passed unchanged to countRate.
        if (bit == null || bit == 0){ bit = 2;}
        //设备总数量
        List<Object[]> objList = deviceRepo.findDeviceTotal(farmId);
        // Both repository counts come back as one row whose first column is parsed as an int.
        Object[] totalObj = objList.get(0);
        int total = Integer.parseInt(totalObj[0].toString());
        // The early return on zero devices keeps countRate from getting a zero total, and skips
        // the failure query.
        if(total == 0){
            return "0%";
        }
        System.out.println("total>>"+total);
        // Devices in state 2 count as failed. Example: 3 failed out of 40 with bit 1 calls
        // countRate(3, 40, 1), and "%" is appended to its result.
        Integer failureState = 2;   //故障
        List<Object[]> failureList = deviceRepo.findFailureDeviceTotal(farmId,failureState);
        Object[] failureObj = failureList.get(0);
        int num = Integer.parseInt(failureObj[0].toString());
        System.out.println("num>>"+num);
        String rate = mathUtil.countRate(num, total, bit);
        return rate+"%";
    }


}
