/*
 * Holds one farm's alarm limits as a MyBatis-Plus ActiveRecord entity whose key is the farm id, so
 * an instance can read or write its own row through the inherited Model methods. Every limit is a
 * String, so any numeric comparison must parse it first.
 */
package com.selrivik.produce.warning.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * Setters return this so they can be chained, and equals and hashCode also compare the Model
 * superclass state.
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class SysThreshold extends Model<SysThreshold> {

    private static final long serialVersionUID = 1L;

    /**
     * 场户ID
     */
    @TableId("farm_id")
    private Integer farmId;

    /**
     * 最大温度
    */
    private String maxTem;

    /**
     * 最小温度
    */
    private String minTem;

    /**
     * 最大湿度
    */
    private String maxHum;

    /**
     * 最小湿度
    */
    private String minHum;

    /**
     * 总流量
    */
    private String totalFlow;

    /**
     * 化学需氧
    */
    @TableField("COD")
    private String COD;

    /**
     * 氨氮
    */
    private String ammonia;

    /**
     * 全氮
     */
    private String nitrogen;

    /**
     * 全磷
     */
    private String phosphorus;

    /**
     * 酸碱度
    */
    private String ph;

    /**
     * 流量
    */
    private String flow;

    /**
     * 天气预警最高温度
     */
    private String weatherMaxTem;

    /**
     * 天气预警最低温度
     */
    private String weatherMinTem;

    /**
     * This value and benconTime are plain strings, and nothing here checks their format.
     */
    private String benconValue;

    private String benconTime;
}
