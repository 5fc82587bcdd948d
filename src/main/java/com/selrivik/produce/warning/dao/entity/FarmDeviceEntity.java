/*
 * JPA entity for one row of farm_device, a piece of equipment belonging to a farm, with
 * maintenance dates and status codes. The database identity column assigns the id on insert, and
 * every other column is an unvalidated nullable value. FarmDeviceRepo counts these rows per farm
 * in two ways: all devices of a farm, and the devices of a farm whose state equals a given code.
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
 * 场设备表
 *
 */
@Entity
@Table(name = "farm_device")
public class FarmDeviceEntity implements Serializable {


	/**
	 * Needed because the entity is Serializable; changing it stops previously serialized instances
	 * from deserializing.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 设备主键Id
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id", nullable = false)
	private Integer id;

	/**
	 * 设备名称
	 */
	@Column(name = "device_name")
	private String deviceName;

	/**
	 * 设备编号,如：“A08”
	 */
	@Column(name = "device_code")
	private String deviceCode;

	/**
	 * 设备类型,如：“供料电机”
	 */
	@Column(name = "device_type")
	private String deviceType;

	/**
	 * 供应商
	 */
	@Column(name = "factory")
	private String factory;

	/**
	 * 维护员
	 */
	@Column(name = "worker")
	private String worker;

	/**
	 * 额定电压110v、额定功耗220w。。。
	 */
	@Column(name = "main_params")
	private String mainParams;

	/**
	 * 状态(1:正常,0:待检修,2，故障，维修中)
	 */
	@Column(name = "state")
	private Integer state;

	/**
	 * 供料电机功率减小,  记录
	 */
	@Column(name = "record")
	private String record;

	/**
	 * 上次检修时间
	 */
	@Column(name = "last_time")
	private Timestamp lastTime;

	/**
	 * 安装完成时间
	 */
	@Column(name = "up_time")
	private Timestamp upTime;

	/**
	 * 故障时间
	 */
	@Column(name = "down_time")
	private Timestamp downTime;

	/**
	 * 当前状态(0:使用时长,1:待运维)
	 */
	@Column(name = "lockin_state")
	private Integer lockinState;

	/**
	 * 场ID
	 */
	@Column(name = "farm_id")
	private Integer farmId;

	/**
	 * 设备数据id
	 */
	@Column(name = "data_id")
	private Integer dataId;

    /**
     * Leave null for a new device so the identity column fills it on insert; a non-null id makes
     * Spring Data's save merge instead of persist.
     */
    public void setId(Integer id) {
		this.id = id;
	}
    public Integer getId() {
		return id;
	}

    public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}
    public String getDeviceName() {
		return deviceName;
	}

    public void setDeviceCode(String deviceCode) {
		this.deviceCode = deviceCode;
	}
    public String getDeviceCode() {
		return deviceCode;
	}

    public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}
    public String getDeviceType() {
		return deviceType;
	}

    public void setFactory(String factory) {
		this.factory = factory;
	}
    public String getFactory() {
		return factory;
	}

    public void setWorker(String worker) {
		this.worker = worker;
	}
    public String getWorker() {
		return worker;
	}

    /**
     * Free text of rated values; nothing parses it, so its format is only a convention.
     */
    public void setMainParams(String mainParams) {
		this.mainParams = mainParams;
	}
    public String getMainParams() {
		return mainParams;
	}

    /**
     * Codes are 1 normal, 0 awaiting repair and 2 faulty or under repair, none enforced;
     * findFailureDeviceTotal counts exact equality, so passing 2 counts only rows stored with 2.
     */
    public void setState(Integer state) {
		this.state = state;
	}
    public Integer getState() {
		return state;
	}

    public void setRecord(String record) {
		this.record = record;
	}
    public String getRecord() {
		return record;
	}

    /**
     * The last-repair, installation and failure timestamps are set independently, and no order
     * between them is checked.
     */
    public void setLastTime(Timestamp lastTime) {
		this.lastTime = lastTime;
	}
    public Timestamp getLastTime() {
		return lastTime;
	}

    public void setUpTime(Timestamp upTime) {
		this.upTime = upTime;
	}
    public Timestamp getUpTime() {
		return upTime;
	}

    public void setDownTime(Timestamp downTime) {
		this.downTime = downTime;
	}
    public Timestamp getDownTime() {
		return downTime;
	}

    /**
     * A separate flag from state (0 for usage duration, 1 for awaiting maintenance); the shown
     * counting queries never filter on it.
     */
    public void setLockinState(Integer lockinState) {
		this.lockinState = lockinState;
	}
    public Integer getLockinState() {
		return lockinState;
	}

    /**
     * Both counting queries filter with farm_id equal to a parameter, and SQL equality never
     * matches NULL, so a device with no farm is counted by neither, and a null argument yields a
     * count of 0.
     */
    public void setFarmId(Integer farmId) {
		this.farmId = farmId;
	}
    public Integer getFarmId() {
		return farmId;
	}

    /**
     * Links the device to its data record by id only; no relation mapping or key constraint is
     * declared here.
     */
    public void setDataId(Integer dataId) {
		this.dataId = dataId;
	}
    public Integer getDataId() {
		return dataId;
	}

    /**
     * Concatenates every field in declaration order, and a null field prints as the text null.
     */
    @Override
	public String toString() {
		return "FarmDeviceEntity{" +
			"id=" + id + '\'' + 
			"deviceName=" + deviceName + '\'' + 
			"deviceCode=" + deviceCode + '\'' + 
			"deviceType=" + deviceType + '\'' + 
			"factory=" + factory + '\'' + 
			"worker=" + worker + '\'' + 
			"mainParams=" + mainParams + '\'' + 
			"state=" + state + '\'' + 
			"record=" + record + '\'' + 
			"lastTime=" + lastTime + '\'' + 
			"upTime=" + upTime + '\'' + 
			"downTime=" + downTime + '\'' + 
			"lockinState=" + lockinState + '\'' + 
			"farmId=" + farmId + '\'' + 
			"dataId=" + dataId + '\'' + 
			'}';
	}
}
