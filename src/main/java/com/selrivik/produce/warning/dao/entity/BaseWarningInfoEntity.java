/*
 * JPA entity for one row of base_warning_info, a single alarm raised for a farm. The database
 * identity column assigns the id on insert, and the other columns are plain nullable values.
 * BaseWarningInfoRepo reads these rows in two ways: it counts one farm's rows at a given level,
 * and it lists one farm's rows whose warning_time falls on a given calendar day.
 */
package com.selrivik.produce.warning.dao.entity;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 告警信息表
 *
 */
@Entity
@Table(name = "base_warning_info")
public class BaseWarningInfoEntity implements Serializable {


	/**
	 * Needed because the entity is Serializable; changing it stops previously serialized instances
	 * from deserializing.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 主键id
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id", nullable = false)
	private Integer id;

	/**
	 * 场id
	 */
	@Column(name = "farm_id")
	private Integer farmId;

	/**
	 * 告警等级 1:一级 2:二级 3:三级
	 */
	@Column(name = "level")
	private Integer level;

	/**
	 * 传感器数据，例如:环境温度值温度值=>环境温度超出范围给出提示：34.5℃
	 */
	@Column(name = "msg")
	private String msg;

	/**
	 * 告警等级说明，例如 1: 根报警
	 */
	@Column(name = "level_name")
	private String levelName;

	/**
	 * 告警名称
	 */
	@Column(name = "warning_name")
	private String warningName;

	/**
	 * 告警时间，例如 2018-10-12 12:12:12
	 */
	@Column(name = "warning_time")
	private Timestamp warningTime;

	/**
	 * 上传时间，例如 2018-10-12 12:12:12
	 */
	@Column(name = "upload_time")
	private Timestamp uploadTime;

	/**
	 * 告警参数id
	 */
	@Column(name="alarm_type")
	private Integer alarmType;

    /**
     * Leave null for a new alarm so the identity column fills it on insert; Spring Data's save
     * treats an entity with a non-null id as existing and merges it instead of persisting.
     */
    public void setId(Integer id) {
		this.id = id;
	}
    public Integer getId() {
		return id;
	}

    public void setFarmId(Integer farmId) {
		this.farmId = farmId;
	}
    public Integer getFarmId() {
		return farmId;
	}

    /**
     * Nothing here checks the range; countThirdClassAlarm counts exact matches on whatever level
     * it is given, so a row stored with any other value is never counted at levels 1 to 3.
     */
    public void setLevel(Integer level) {
		this.level = level;
	}
    public Integer getLevel() {
		return level;
	}

    public void setMsg(String msg) {
		this.msg = msg;
	}
    public String getMsg() {
		return msg;
	}

    public void setLevelName(String levelName) {
		this.levelName = levelName;
	}
    public String getLevelName() {
		return levelName;
	}

    public void setWarningName(String warningName) {
		this.warningName = warningName;
	}
    public String getWarningName() {
		return warningName;
	}

    /**
     * findTodayAllAlarm compares only the date part of this column, so any time of day on the same
     * date lists the alarm under that day.
     */
    public void setWarningTime(Timestamp warningTime) {
		this.warningTime = warningTime;
	}
    public Timestamp getWarningTime() {
		return warningTime;
	}

    public void setUploadTime(Timestamp uploadTime) {
		this.uploadTime = uploadTime;
	}
    public Timestamp getUploadTime() {
		return uploadTime;
	}

    public void setAlarmType(Integer alarmType) {
		this.alarmType = alarmType;
	}
    public Integer getAlarmType() {
		return alarmType;
	}

    /**
     * Concatenates every field in declaration order, and a null field prints as the text null.
     */
    @Override
	public String toString() {
		return "BaseWarningInfoEntity{" +
			"id=" + id + '\'' + 
			"farmId=" + farmId + '\'' + 
			"level=" + level + '\'' + 
			"msg=" + msg + '\'' + 
			"levelName=" + levelName + '\'' + 
			"warningName=" + warningName + '\'' + 
			"warningTime=" + warningTime + '\'' + 
			"uploadTime=" + uploadTime + '\'' + 
			"alarmType=" + alarmType + '\'' + 
			'}';
	}
}
