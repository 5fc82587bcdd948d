/*
 * Holds one weighing record as a MyBatis-Plus entity mapped to the weight_information table, with
 * Lombok generating its accessors. Weights, price, money and charges are stored as nullable
 * Integer values. The class never computes or checks them, so netWeight is not derived from
 * grossWeight and tareWeight here, and money is not derived from price. The upload flags and
 * upload states are separate fields that callers set and read. Only weighingTime is a Date, which
 * Jackson formats as yyyy-MM-dd HH:mm:ss in GMT+8. All other times are Strings kept exactly as
 * given.
 */
package com.selrivik.produce.produce.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

@Data
@TableName("weight_information")
@Accessors(chain = true)
public class WeightInformation implements Serializable {

    /**
     * Java serialization compares this fixed value when reading a stream. Changing it makes
     * earlier serialized records fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * ID
     */
    @TableId(value = "id", type = IdType.AUTO)
    private String id;
    
    /**
     * 流水号
     */
    private String serialNumber;

    /**
     * 站ID
     */
    private String stationid;

    /**
     * 站名称
     */
    private String stationname;

    /**
     * 车号
     */
    private String carNumber;

    /**
     * 电子地磅号
     */
    private String vinNumber;

    /**
     * 磅种类型
     */
    private String poundType ;

    /**
     * 托运人
     */
    private String consigner;

    /**
     * 收货人
     */
    private String consignee;

    /**
     * 品种
     */
    private String variety;

    /**
     * 规格
     */
    private String specification;

    /**
     * 毛重
     */
    private Integer grossWeight;

    /**
     * 皮重
     */
    private Integer tareWeight;

    /**
     * 净重
     */
    private Integer netWeight;

    /**
     * 扣除重量
     */
    private Integer deductionWeight;

    /**
     * 实际重量
     */
    private Integer actualWeight;

    /**
     * 单价(元/kg)
     */
    private Integer price;

    /**
     * 金额
     */
    private Integer money;

    /**
     * 容量系数
     */
    private Integer coefficient;

    /**
     * 转米吨
     */
    private Integer capacity;

    /**
     * 计重费
     */
    private Integer weighingCharges;

    /**
     * 毛重过磅人
     */
    private String grossWeighman;

    /**
     * 皮重过磅人
     */
    private String tareWeighman;

    /**
     * 毛重称号
     */
    private String grossPoundNumber;

    /**
     * 皮重称号
     */
    private String tarePoundNumber;

    /**
     * 毛重时间
     */
    private String grossWeightTime;

    /**
     * 皮重时间
     */
    private String tareWeightTime;

    /**
     * 第一次过磅时间
     */
    private String  firstWeighingTime;

    /**
     * 第二次过磅时间
     */
    private String  secondWeighingTime;

    /**
     * 称重时间
     */
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss",timezone="GMT+8")
    private Date weighingTime;

    /**
     * 修改人员
     */
    private String updateUser;

    /**
     * 修改时间
     */
    private String updateTime;

    /**
     * 备注
     */
    private String remarks;

    /**
     * 打印次数
     */
    private Integer timesOfPrints;

    /**
     * 是否上传1
     */
    private Boolean isUpload;

    /**
     * 是否上传2
     */
    private Boolean isUpload2;

    /**
     * 是否上传3
     */
    private Boolean isUpload3;

    /**
     * 是否上传4云平台
     */
    private Boolean isUploadCloud;
    
    /**
     * 数据状态
     */
    private String dataStatus;
    
    // 自定义备注字段
    private String memo1;
    /**
     * memo1 through memo21 are free-form string slots, each stored in its own column. Nothing in
     * this class gives them a meaning, so any meaning comes from the code that fills them.
     */
    private String memo2;
    private String memo3;
    private String memo4;
    private String memo5;
    private String memo6;
    private String memo7;
    private String memo8;
    private String memo9;
    private String memo10;
    private String memo11;
    private String memo12;
    private String memo13;
    private String memo14;
    private String memo15;
    private String memo16;
    private String memo17;
    private String memo18;
    private String memo19;
    private String memo20;
    private String memo21;
    
    
    /**
     * 过磅性质 (装车,卸车)
     */
    private String weighingType;
    
    /**
     * 本磅 上传快代服务器状态
     */
    @TableField(value = "uploadKdState")
    private Integer uploadKdState;
    
    /**
     * 前磅上传状态
     */
    @TableField(value = "uploadKdState2")
    private Integer uploadKdState2;
    
    /**
     * 后磅上传状态
     */
    @TableField(value = "uploadKdState3")
    private Integer uploadKdState3;
    
    /**
     * 修改状态时用 (最后一次更新时间)
     */
    private String uploadTime;
    


}
