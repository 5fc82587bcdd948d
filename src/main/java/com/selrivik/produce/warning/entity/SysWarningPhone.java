package com.selrivik.produce.warning.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 警告信息接收人: who a farm's alarms of one level are sent to.
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class SysWarningPhone extends Model<SysWarningPhone> {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * 场户id
     */
    private Integer farmId;

    /**
     * 告警等级 2:二级 3:三级
     */
    private Integer level;

    /**
     * 接收人
     */
    private String name;

    /**
     * 接收人电话
     */
    private String phone;
}
