/*
 * Holds integer counts for a work-plan summary screen: warnings, breeding-stage tallies, and
 * daily, weekly, health and immune plan counts; Lombok generates accessors.
 */
package com.selrivik.produce.produce.entity.dto;

import lombok.Data;

@Data
public class ScreenWorkPlan {

    /**
     * 预警
     */
    private Integer warning;

    /**
     * 杂交
     */
    private Integer hybridization;

    /**
     * 待产
     */
    private Integer delivery;

    /**
     * 断奶
     */
    private Integer weaning;

    /**
     * 当日计划
     */
    private Integer dayPlan;

    /**
     * 本周计划
     */
    private Integer turnPlan;

    /**
     * 保健计划
     */
    private Integer healthPlan;

    /**
     * 免疫计划
     */
    private Integer immunePlan;


}
