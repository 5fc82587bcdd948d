/*
 * Describes one warning item set up for a farm: its discipline, its content, and which of three
 * warning levels apply. It is a MyBatis-Plus ActiveRecord entity, and the database generates its
 * id on insert.
 */
package com.selrivik.produce.warning.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * The three level flags are Boolean objects, so they can be null as well as true or false.
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class SysWarningSet extends Model<SysWarningSet> {

    private static final long serialVersionUID = 1L;

    /**
     * 预警事项id
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * 场户id
     */
    private Integer farmId;

    /**
     * 预警专业
     */
    private String major;

    /**
     * 预警事项内容
     */
    private String content;

    /**
     * 是否存在一级预警
     */
    private Boolean firstLevel;

    /**
     * 是否存在二级预警
     */
    private Boolean secondLevel;

    /**
     * 是否存在三级预警
     */
    private Boolean thirdlyLevel;
}
